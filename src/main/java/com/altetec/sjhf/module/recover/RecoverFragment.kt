package com.altetec.sjhf.module.recover

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.list.ItemCallbackWithData
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.common.l_2
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.data.bean.CheckableString
import com.altetec.sjhf.data.bean.MediaWarp
import com.altetec.sjhf.databinding.FragmentRecoverBinding
import com.altetec.sjhf.module.base.MYBaseFragment
import com.qmuiteam.qmui.layout.QMUIButton
import com.rainy.dialog.b_2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecoverFragment : MYBaseFragment<FragmentRecoverBinding, RecoverViewModel>() {

    override val viewModel: RecoverViewModel by viewModel { parametersOf(arguments) }

    val progressLive = MutableLiveData<Float>(0f)
    private val animator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            // The value sweeps 0 to 360 every 5000 ms, so at 1250 ms it is 90.
            addUpdateListener { progressLive.value = it.animatedValue as Float }
            duration = 5000
        }
    }

    // 广告激励
    private val rewardHelper by lazy {
        com.ahzy.topon.module.reward.d_2(requireActivity(), this) {
            viewModel.onRewardAd()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBind.lifecycleOwner = this
        dataBind.page = this
        dataBind.viewModel = viewModel
        dataBind.isAuditing = com.ahzy.common.util.a_2.b()

        f3.g_2.f(requireActivity())
        f3.g_2.e(requireActivity())

        // 列表适配
        dataBind.rvList.adapter = object : CommonAdapter<MediaWarp>(
            17,
            0,
            476,
            object : ItemCallbackWithData<MediaWarp>() {
                override fun areContentsTheSame(oldItem: MediaWarp, newItem: MediaWarp): Boolean =
                    newItem == oldItem

                // Items are matched by pathEx and compared by equality. A changed item at the same
                // path is rebound in place, not removed and inserted.
                override fun areItemsTheSame(oldItem: MediaWarp, newItem: MediaWarp): Boolean =
                    newItem.pathEx == oldItem.pathEx
            },
            { _, item, _ -> viewModel.onItemClick(item) },
            null
        ) {
            override fun i() = R.layout.item_media_video
        }.apply {
            // 订阅数据变更
            viewModel.mediaList
                .onEach { submitList(it) }
                .launchIn(lifecycleScope)
        }

        // 配置并弹出请求弹窗，L 决定使用哪种实现
        val request = z1.k_2(this)
        val builder = z1.j_2(request)
        val config = builder.a
        // L is set to false just before the branch below, so the else branch creates the helper
        // unless the getter of L returns something else.
        config.L = false
        // The request may carry no activity. In that case this fails right away with a
        // NullPointerException, before any helper is built.
        val activity = request.activity ?: throw NullPointerException("Activity cannot be null")
        val helper: h2.a_2 = if (config.L) {
            h2.c(activity, config)
        } else {
            h2.b_2(activity, config)
        }
        // A refusal finishes the hosting activity, so the screen cannot run without the grant.
        helper.f(z1.i_2(builder, helper) { granted ->
            if (!granted) requireActivity().finish()
        })

        lifecycleScope.launch {
            viewModel.loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放动画
        animator.cancel()
    }

    override fun onPause() {
        super.onPause()
        animator.pause()
    }

    override fun onResume() {
        super.onResume()
        // start() plays from 0 again instead of continuing from the value paused in onPause.
        animator.start()
        // VIP status is read again on every resume, so a membership bought on another screen shows
        // up without reloading.
        dataBind.isVip = l_2.L(requireContext())
    }

    fun checkQuota(quota: Int, oK: () -> Unit) {
        if (!com.ahzy.common.util.a_2.b()) {
            // Audit mode and VIP members skip the check. Otherwise a remaining count of 3 against
            // a quota of 4 opens the dialog, while a count of 4 goes on to oK.
            if (!l_2.L(requireContext()) && viewModel.remainingFreeCount.value < quota) {
                val gainDialog = t2.c(
                    "剩余免费使用数量不足",
                    "您可以通过两种方式来获得机会:",
                    "1、每看一次广告可以免费获得导出/删除/分享4张图\n2、成为会员,享受不限量无广告等特权",
                    "看广告",
                    "成为会员",
                    true
                )
                b_2.a {
                    E = R.layout.dialog_cover_ad
                    h(0.4f)
                    j(0.8f)
                    f(false)
                    g(false)
                    D = { binding, _ ->
                        binding.setVariable(BR.gainDialog, gainDialog)
                        binding.setVariable(BR.dialog, this)
                        binding.setVariable(BR.page, this@RecoverFragment)
                    }
                }.k(this@RecoverFragment)
                // Returning here means oK never runs when the quota is short. The action has to be
                // started again after onRewardAd updates the count.
                return
            }
        }
        oK()
    }

    // 弹窗列表
    fun showSimpleListPop(view: View, goodsList: ArrayList<CheckableString>, selectListener: (CheckableString) -> Unit) {
        // 1. 把按钮设为选中
        view.isSelected = true
        // 2. 创建 PopupWindow
        val popup = PopupWindow(view.context)
        popup.isFocusable = true
        // 3. 加载弹窗布局
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_dialog_sort, null)
        val vLis = contentView.findViewById<RecyclerView>(R.id.v_interface_lis)
        vLis.layoutManager = LinearLayoutManager(vLis.context)
        val adapter = object : CommonAdapter<CheckableString>(
            17,
            0,
            476,
            ListHelper.getSimpleItemCallback<CheckableString>(),
            { _, item, _ ->
                selectListener(item)
                popup.dismiss()
            },
            null
        ) {
            override fun i() = 2131493055
        }
        adapter.submitList(goodsList)
        vLis.adapter = adapter
        // 4. 给按钮加监听
        contentView.findViewById<QMUIButton>(R.id.v_interface_bt_que)
            .setOnClickListener(com.ahzy.common.module.mine.shortcut.c(popup, 2))
        popup.contentView = contentView
        // 5. 设置背景
        popup.setBackgroundDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_toolbar_sort))
        // 6. 宽度铺满屏幕
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 7. 关闭时恢复按钮状态
        popup.setOnDismissListener {
            // This runs on every dismissal, whether from an item click, the button or an outside
            // touch, so the button never stays selected.
            view.isSelected = false
        }
        // 8. 在按钮下方弹出
        popup.showAsDropDown(view)
    }

    override val shouldShowAd: Boolean
        get() = false

    override fun showBindDialog() {
        b_2.a {
            E = R.layout.dialog_cover_go_home
            h(0.4f)
            j(0.8f)
            f(false)
            g(false)
            D = { binding, dialog ->
                binding.setVariable(BR.onClickConfirm, View.OnClickListener {
                    dialog.dismiss()
                    // The base dialog opens only on confirm. Cancel just closes this dialog.
                    super@RecoverFragment.showBindDialog()
                })
                binding.setVariable(BR.onClickCancel, View.OnClickListener {
                    dialog.dismiss()
                })
            }
        }.k(this@RecoverFragment)
    }

    companion object {

        const val DEFAULT_MODE = 0

        // 跳转
        fun startRecover(any: Any, type: String) {
            val starter = com.ahzy.base.util.d_2(any)
            // The view model reads this bundle through parametersOf(arguments).
            starter.b = bundleOf("recover_type" to type)
            com.ahzy.base.util.d_2.a(starter, RecoverFragment::class.java)
        }
    }
}
