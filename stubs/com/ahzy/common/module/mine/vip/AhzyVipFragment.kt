// Stands in for the maker's VIP purchase page base: goods from the local setting; billing answers unpaid.
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.AhzyLib
import com.ahzy.common.R
import com.ahzy.common.data.bean.Goods

/**
 * Wraps the subclass's data-bound layout in a FrameLayout with a floating VIP reminder in the top
 * end corner. Once the activity exists, it fills a three-column goods grid from AhzyVipViewModel
 * and sets the protocol and restore texts. It re-reads the user after every purchase or restore
 * tap. getVM() must return an AhzyVipViewModel, or the cast in onActivityCreated throws.
 */
abstract class AhzyVipFragment : Fragment() {
    lateinit var mViewBinding: ViewDataBinding
    /** Floating line that reminds the user of the VIP state. */
    private lateinit var remindView: TextView

    /** The framework's own default layout is not rebuilt: subclasses return false and give getLayoutId(). */
    abstract fun isDefaultStyle(): Boolean
    abstract fun getLayoutId(): Int
    abstract fun getVM(): BaseViewModel
    abstract fun getRvGoods(): RecyclerView
    abstract fun getRecheckTv(): TextView
    abstract fun getTvProtocol(): TextView
    open fun pagPrivilege(vipGoodRecyclerView: RecyclerView) {}
    open fun getLtVipRemindTextColor(): Int = 0xFFF85724.toInt()
    /** In dp. */
    open fun getFloatingViewMargins(): Int = 16

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        check(!isDefaultStyle()) { "the framework's default VIP layout is not rebuilt" }
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        remindView = TextView(requireContext()).apply { setTextColor(getLtVipRemindTextColor()) }
        val margin = (getFloatingViewMargins() * resources.displayMetrics.density).toInt()
        return FrameLayout(requireContext()).apply {
            addView(mViewBinding.root)
            addView(remindView, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END).apply {
                setMargins(margin, margin, margin, margin)
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getRvGoods().apply {
            layoutManager = GridLayoutManager(context, 3)
            pagPrivilege(this)
            adapter = GoodsAdapter((getVM() as AhzyVipViewModel).goods, ::purchase)
        }
        getTvProtocol().text = "开通即表示同意《会员服务协议》"
        getRecheckTv().text = "恢复购买"
        getRecheckTv().setOnClickListener {
            toast(if (showVipState()) "已恢复会员" else "未查询到会员购买记录")
        }
        showVipState()
    }

    /** The billing stand-in: no payment service is rebuilt, so every purchase ends unpaid. */
    private fun purchase(goods: Goods) {
        toast("支付未完成：${goods.name}")
        showVipState()
    }

    /** Re-reads the user and shows the VIP state; returns whether the user is VIP. */
    private fun showVipState(): Boolean {
        val user = AhzyLib.getUserInfo(requireContext())
        val vip = user?.mStatus == true
        remindView.text = if (vip) "会员有效期至 ${user?.expireTime.orEmpty()}" else "您还不是会员"
        return vip
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    private class GoodsAdapter(val goods: List<Goods>, val onClick: (Goods) -> Unit) :
        RecyclerView.Adapter<GoodsAdapter.Holder>() {
        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fragment_vip_goods_item, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = goods[position]
            holder.binding.setVariable(VARIABLE_GOODS, item)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    private companion object {
        /** The goods item layout's variable (the app's BR.viewModel). */
        const val VARIABLE_GOODS = 17
    }
}
