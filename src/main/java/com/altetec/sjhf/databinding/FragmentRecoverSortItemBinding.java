/*
 * Typed base for one sort-option row: it holds the CheckableString bound as viewModel and offers
 * factory methods that all end in ViewDataBinding.inflateInternal or bind with the row layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. setViewModel is left to the subclass, which also triggers
 * the rebind.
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

import com.altetec.sjhf.R;
import com.altetec.sjhf.data.bean.CheckableString;

/**
 * Binding for R.layout.fragment_recover_sort_item.
 */
public abstract class FragmentRecoverSortItemBinding extends ViewDataBinding {

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is.
   */
  @Bindable
  protected CheckableString mViewModel;

  public FragmentRecoverSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CheckableString viewModel);

  @Nullable
  public CheckableString getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the returned root stands alone until it is
    // added to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverSortItemBinding>inflateInternal(inflater, R.layout.fragment_recover_sort_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root's own layout attributes against
    // any container.
    return ViewDataBinding.<FragmentRecoverSortItemBinding>inflateInternal(inflater, R.layout.fragment_recover_sort_item, null, false, component);
  }

  public static FragmentRecoverSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecoverSortItemBinding)bind(component, view, R.layout.fragment_recover_sort_item);
  }
}
