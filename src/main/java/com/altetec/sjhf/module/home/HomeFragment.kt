/*
 * Home screen with an image banner and a list of six search entries. Tapping an entry goes through
 * HomeItemClickListener to openRecover. openRecover requests the recover permissions and, from the
 * success callback, opens RecoverFragment with the entry's text. The binding gets this fragment as
 * page and the current audit flag, so the layout can use both.
 */
package com.altetec.sjhf.module.home

import android.os.Bundle
import android.view.View
import com.ahzy.base.arch.BaseFragment
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.util.AuditUtil
import com.bumptech.glide.Glide
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.data.bean.HomeItem
import com.altetec.sjhf.databinding.FragmentHomeBinding
import com.altetec.sjhf.module.recover.RecoverFragment
import com.altetec.sjhf.module.recover.getRecoverPermissions
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewBinding.lifecycleOwner = this
        viewBinding.page = this

        // The audit flag is read once, when the view is created; later changes are not pushed into
        // the binding.
        viewBinding.isAuditing = AuditUtil.isAuditing

        // 获取图片资源列表
        val images = listOf(R.drawable.home_banner_1, R.drawable.home_banner_2)

        // The cast fixes the banner's generic types to Int drawable ids, so that a
        // BannerImageAdapter<Int> can be set on it.
        with(viewBinding.memberBanner as Banner<Int, BannerImageAdapter<Int>>) {
            addBannerLifecycleObserver(this@HomeFragment)
            setIndicator(RectangleIndicator(requireContext()))
            setAdapter(object : BannerImageAdapter<Int>(images) {
                override fun onBindView(holder: BannerImageHolder?, data: Int, position: Int, size: Int) {
                    // Glide loads the drawable resource id into the holder's image view; the !! on
                    // holder throws if the banner passes null.
                    Glide.with(requireContext()).load(data).into(holder!!.imageView)
                }
            })
        }

        // Each item binds to the BR.viewModel layout variable, and clicks go to
        // HomeItemClickListener.
        viewBinding.rvType.adapter = object : CommonAdapter<HomeItem>(BR.viewModel, 0, 476, ListHelper.getSimpleItemCallback(), HomeItemClickListener(this@HomeFragment), null) {
            override fun getItemLayoutId(): Int = R.layout.fragment_home_item
        }.apply { submitList(listOf(
            HomeItem("查找相册照片", R.drawable.home_album_photo, -2168577),
            HomeItem("查找相册视频", R.drawable.home_album_video, -1120001),
            HomeItem("查找微信照片", R.drawable.home_wechat_photo, -3367),
            HomeItem("查找微信视频", R.drawable.home_wechat_video, -6917),
            HomeItem("查找QQ照片", R.drawable.home_qq_photo, -1448961),
            HomeItem("查找QQ视频", R.drawable.home_qq_video, -7471),
        )) }
    }

    override val isHideTitleBar: Boolean = false

    fun openRecover(item: String) {
        val context = requireContext()
        // The success callback opens the recover screen for the tapped entry's text, unchanged.
        requestPermission(getRecoverPermissions(context), "查看图片需要授予本应用对应权限") {
            RecoverFragment.Launcher.startRecover(this@HomeFragment, item)
        }
    }

}
