/*
 * Customizes the base VIP purchase page: once the activity exists it sets up the window and status
 * bar and binds this fragment and VipViewModel into the data-bound layout, then supplies the base
 * class with the goods list, recheck and protocol views, item spacing, a text color and a margin
 * value.
 */
package com.altetec.sjhf.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bootstrap.ActivityBootstrap
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.GridSpacingItemDecoration
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.FragmentVipBinding
import org.koin.android.viewmodel.ext.android.viewModel
import util.DimenUtil

class VipFragment : AhzyVipFragment() {

    val viewModel by viewModel<VipViewModel>()

    override fun isDefaultStyle(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_vip

    override fun getVM(): BaseViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBootstrap.setupWindow(requireActivity())
        ActivityBootstrap.setupStatusBar(requireActivity())
        (mViewBinding as FragmentVipBinding).apply {
            // LiveData expressions in the layout only update while a lifecycle owner is set.
            lifecycleOwner = this@VipFragment
            page = this@VipFragment
            viewModel = this@VipFragment.viewModel
        }

    }

    /**
     * The spacing is 11 dp converted to pixels for the current display density.
     */
    override fun pagPrivilege(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DimenUtil.dpToPx(11, requireContext())
            )
        )
    }

    /**
     * Each getter casts mViewBinding, which assumes the base class inflated fragment_vip from
     * getLayoutId.
     */
    override fun getRvGoods(): RecyclerView = (mViewBinding as FragmentVipBinding).rvGoods

    override fun getRecheckTv(): TextView = (mViewBinding as FragmentVipBinding).recheckTv

    override fun getTvProtocol(): TextView = (mViewBinding as FragmentVipBinding).tvProtocol

    override fun getLtVipRemindTextColor(): Int = -501980

    override fun getFloatingViewMargins(): Int = 17
}
