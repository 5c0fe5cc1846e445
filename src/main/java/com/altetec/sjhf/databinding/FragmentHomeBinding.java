/*
 * Holds the views and bindable variables of the fragment_home layout. Eight views are located once
 * and stored in final public fields. An auditing flag and a nullable HomeFragment page are set
 * through abstract setters that a concrete subclass implements, and the getters return the
 * protected fields as stored. Instances come either from the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, or from bind on a view that is
 * already inflated.
 */
package com.altetec.sjhf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ahzy.base.widget.ShadowLayout;
import com.altetec.sjhf.R;
import com.altetec.sjhf.module.home.HomeFragment;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout homeImageLl;

  @NonNull
  public final FrameLayout homeQqLl;

  @NonNull
  public final ShadowLayout homeSl;

  @NonNull
  public final FrameLayout homeVideoLl;

  @NonNull
  public final FrameLayout homeWxLl;

  @NonNull
  public final Banner memberBanner;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDeep;

  /**
   * Defaults to false, so getIsAuditing returns false on a fresh binding until something assigns
   * it.
   */
  @Bindable
  protected boolean mIsAuditing;

  @Bindable
  protected HomeFragment mPage;

  /**
   * Stores each located view in a final field, so the references cannot change after construction.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeImageLl, FrameLayout homeQqLl, ShadowLayout homeSl, FrameLayout homeVideoLl,
      FrameLayout homeWxLl, Banner memberBanner, RecyclerView rvType, TextView tvDeep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeImageLl = homeImageLl;
    this.homeQqLl = homeQqLl;
    this.homeSl = homeSl;
    this.homeVideoLl = homeVideoLl;
    this.homeWxLl = homeWxLl;
    this.memberBanner = memberBanner;
    this.rvType = rvType;
    this.tvDeep = tvDeep;
  }

  public abstract void setIsAuditing(boolean isAuditing);

  public boolean getIsAuditing() {
    return mIsAuditing;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, then reaches the overload that inflates with a
    // null parent and attachToRoot false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same path with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and the layout id alone
    // decides what is inflated.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one. The cast relies on the binding made for
    // R.layout.fragment_home being a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
