/*
 * Typed base for the VIP page layout. The constructor receives the three views that page code uses
 * directly and keeps them as final fields. page and viewModel are bindable variables whose setters
 * the subclass implements. inflate and bind both use the default binding component with the
 * fragment_vip layout.
 */
package com.altetec.sjhf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.sjhf.R;
import com.altetec.sjhf.module.vip.VipFragment;
import com.altetec.sjhf.module.vip.VipViewModel;

/**
 * Binding for R.layout.fragment_vip: the goods list, the recheck and protocol texts, and the
 * recent-purchase line read from viewModel.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {

  /**
   * These fields are non-null once constructed; the subclass takes all three views from id-mapped
   * slots.
   */
  @NonNull
  public final TextView recheckTv;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvProtocol;

  @Bindable
  protected VipFragment mPage;

  /**
   * Supplies the recent-purchase text; the subclass only stores page and never reads it while
   * binding.
   */
  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The parameter order is recheckTv, rvGoods, tvProtocol, which the subclass fills from slots 3,
   * 2 and 4.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recheckTv, RecyclerView rvGoods, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recheckTv = recheckTv;
    this.rvGoods = rvGoods;
    this.tvProtocol = tvProtocol;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return (FragmentVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}
