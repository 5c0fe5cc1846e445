/*
 * Runs a media-recovery screen. It binds itself and its view model to the layout, feeds the view
 * model's filtered media flow into a list adapter, and turns a scanning ring from an endless
 * animator whose angle passes through progressLive. On creation it requests permissions, then
 * starts data loading and a finish-dialog coroutine. checkQuota decides whether a capped action
 * may proceed from VIP status and the free count. Leaving goes through an exit dialog whose
 * confirm calls resetState.
 */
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
import com.ahzy.base.util.Navigator
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.AuditUtil
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.data.bean.CheckableString
import com.altetec.sjhf.data.bean.MediaWarp
import com.altetec.sjhf.databinding.DialogExitBinding
import com.altetec.sjhf.databinding.FragmentRecoverBinding
import com.altetec.sjhf.module.base.MYBaseFragment
import com.altetec.sjhf.util.requestFromFragment
import bootstrap.ActivityBootstrap
import com.qmuiteam.qmui.layout.QMUIButton
import com.rainy.dialog.bindDialog
import dialogdata.DialogContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecoverFragment : MYBaseFragment<FragmentRecoverBinding, RecoverViewModel>() {

    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter.
     */
    override val viewModel: RecoverViewModel by viewModel { parametersOf(arguments) }

    val progressLive = MutableLiveData<Float>(0f)
    /**
     * Lazy, so the animator is first built in onResume. It makes one linear turn from 0 to 360
     * degrees every 5000 ms, repeats forever, and writes each frame's angle to progressLive.
     */
    private val animator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { progressLive.value = it.animatedValue as Float }
            duration = 5000
        }
    }

    // 广告激励
    val rewardHelper = lazy {
        // Held as a Lazy rather than a delegate, so requireActivity runs only when the value is
        // first read. A completed reward calls the view model's onRewardAd.
        com.ahzy.topon.module.reward.RewardAdHelper(requireActivity(), this) {
            viewModel.onRewardAd()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBind.lifecycleOwner = this
        dataBind.page = this
        dataBind.viewModel = viewModel
        dataBind.isAuditing = AuditUtil.isAuditing

        ActivityBootstrap.setupWindow(requireActivity())
        ActivityBootstrap.setupStatusBar(requireActivity())
        // The animator's angle turns the scanning ring.
        progressLive.observe(viewLifecycleOwner) { dataBind.ivAnim.rotation = it }

        // 列表适配
        dataBind.rvList.adapter = object : CommonAdapter<MediaWarp>(
            BR.viewModel,
            0,
            476,
            object : ItemCallbackWithData<MediaWarp>() {
                // Contents are compared with equals, so any changed field redraws the row.
                override fun areContentsTheSame(oldItem: MediaWarp, newItem: MediaWarp): Boolean =
                    newItem == oldItem

                // Identity is pathEx, so an old and a new item with the same pathEx are treated as
                // one item.
                override fun areItemsTheSame(oldItem: MediaWarp, newItem: MediaWarp): Boolean =
                    newItem.pathEx == oldItem.pathEx
            },
            MediaSelectClickListener(this),
            null
        ) {
            override fun getItemLayoutId() = R.layout.fragment_recover_item
        }.apply {
            // 订阅数据变更
            viewModel.filteredMediaList
                .onEach { submitList(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // 配置并弹出请求弹窗
        // A refusal finishes the hosting activity, so the screen cannot run without the grant.
        requestFromFragment(getRecoverPermissions(requireContext()), "查看图片需要授予本应用对应权限", { requireActivity().finish() }) {}

        // Uses the fragment's lifecycle scope, not the view's, so loading is cancelled only when
        // the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.loadData()
        }
        lifecycleScope.launch { ShowFinishDialogCoroutine(this@RecoverFragment)() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放动画
        animator.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops rotation updates while the screen is hidden. onResume starts the animator
        // again.
        animator.pause()
    }

    override fun onResume() {
        super.onResume()
        animator.start()
        // VIP state is read on every resume, so a change made on another screen shows on return. A
        // missing user counts as non-VIP.
        dataBind.isVip = AhzyLib.getUserInfo(requireContext())?.mStatus == true
    }

    fun checkQuota(quota: Int, oK: () -> Unit) {
        if (!AuditUtil.isAuditing) {
            // While auditing, this check is skipped and oK always runs. For example, a non-VIP
            // user with freeCount 2 and quota 4 gets the gain dialog and oK is not called. With
            // freeCount 4, the test fails and oK runs.
            if (AhzyLib.getUserInfo(requireContext())?.mStatus != true && viewModel.freeCount.value < quota) {
                val gainDialog = DialogContent(
                    "剩余免费使用数量不足",
                    "您可以通过两种方式来获得机会:",
                    "1、每看一次广告可以免费获得导出/删除/分享4张图\n2、成为会员,享受不限量无广告等特权",
                    "看广告",
                    "成为会员",
                    true
                )
                // The early return means oK never runs on this path. Any retry has to come from
                // the dialog's own actions.
                bindDialog(GainDialogConfigurer(gainDialog, this)).show(this)
                return
            }
        }
        oK()
    }

    // 弹窗列表
    fun showSortPopup(view: View, goodsList: List<CheckableString>, selectListener: (CheckableString) -> Unit) {
        // 1. 把按钮设为选中
        view.isSelected = true
        // 2. 创建 PopupWindow
        val popup = PopupWindow(view.context)
        // Focusable lets the popup take input, such as back presses, ahead of the screen.
        popup.isFocusable = true
        // 3. 加载弹窗布局
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_dialog_sort, null)
        val vLis = contentView.findViewById<RecyclerView>(R.id.v_interface_lis)
        vLis.layoutManager = LinearLayoutManager(vLis.context)
        val adapter = object : CommonAdapter<CheckableString>(
            BR.viewModel,
            0,
            476,
            ListHelper.getSimpleItemCallback<CheckableString>(),
            { _, _, item ->
                selectListener(item)
                // Picking an item reports it first, then dismisses. The dismiss listener then
                // clears the button's selected state.
                popup.dismiss()
            },
            null
        ) {
            override fun getItemLayoutId() = R.layout.fragment_recover_sort_item
        }
        // The list is submitted before the adapter is attached, so rows appear at once.
        adapter.submitList(goodsList)
        vLis.adapter = adapter
        // 4. 给按钮加监听
        contentView.findViewById<QMUIButton>(R.id.v_interface_bt_que)
            .setOnClickListener { popup.dismiss() }
        popup.contentView = contentView
        // 5. 设置背景
        popup.setBackgroundDrawable(ContextCompat.getDrawable(view.context, R.drawable.bg_toolbar_sort))
        // 6. 宽度铺满屏幕
        popup.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 7. 关闭时恢复按钮状态
        popup.setOnDismissListener {
            view.isSelected = false
        }
        // 8. 在按钮下方弹出
        popup.showAsDropDown(view)
    }

    /**
     * Turns off the base fragment's ads for this screen.
     */
    override val shouldShowAd: Boolean
        get() = false

    /**
     * Replaces the base exit behaviour with a non-cancelable dialog that dims the screen by 0.4
     * and takes 80% of its width.
     */
    override fun showBindDialog() {
        bindDialog<DialogExitBinding> {
            layoutId = R.layout.dialog_exit
            dimAmount(0.4f)
            widthScale(0.8f)
            cancelable(false)
            cancelOnTouchOutside(false)
            // The screen is left only on confirm (resetState). Cancel just closes this dialog.
            setAction(ExitDialogInitializer(this@RecoverFragment))
        }.show(this@RecoverFragment)
    }

    /** Leaves the screen: the exit dialog's confirm. */
    fun resetState() = super.showBindDialog()

    companion object Launcher {

        const val DEFAULT_MODE = 0

        // 跳转
        fun startRecover(any: Any, type: String) {
            // The type travels under the "recover_type" extra, which the screen reads through its
            // arguments.
            Navigator(any).apply { extras = bundleOf("recover_type" to type) }.startFragment(RecoverFragment::class.java)
        }
    }
}
