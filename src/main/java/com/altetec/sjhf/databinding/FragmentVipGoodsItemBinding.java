/*
 * Typed base for one VIP plan row: it keeps the Goods bound as viewModel and leaves setViewModel,
 * which also performs the rebind, to the subclass. It inflates or binds the
 * fragment_vip_goods_item layout with the default binding component.
 */
package com.altetec.sjhf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.data.bean.Goods;
import com.altetec.sjhf.R;

/**
 * Binding for R.layout.fragment_vip_goods_item: one plan of the VIP page, its name and price.
 */
public abstract class FragmentVipGoodsItemBinding extends ViewDataBinding {

  /**
   * setViewModel sets this field, and the subclass's executeBindings reads it for the name and
   * price texts.
   */
  @Bindable
  protected Goods mViewModel;

  /**
   * The subclass passes 0 local fields, since nothing in the row is observed.
   */
  public FragmentVipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Goods viewModel);

  @Nullable
  public Goods getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipGoodsItemBinding>inflateInternal(inflater, R.layout.fragment_vip_goods_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipGoodsItemBinding bind(@NonNull View view) {
    return (FragmentVipGoodsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip_goods_item);
  }
}
