/*
 * Binding for the fragment_mine_item layout, carrying three nullable variables and no view fields:
 * a title, a description and an image resource. Values enter through abstract setters that a
 * subclass implements and leave through getters that read the protected fields. Instances are made
 * by inflating R.layout.fragment_mine_item or by binding an existing view. The component-less
 * overloads supply DataBindingUtil's default component before delegating.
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

public abstract class FragmentMineItemBinding extends ViewDataBinding {

  @Bindable
  protected String mDesc;

  /**
   * Boxed Integer rather than int, so it may be null. getImgRes returns null until a resource id
   * is assigned, and a caller that unboxes the result must check for null first.
   */
  @Bindable
  protected Integer mImgRes;

  @Bindable
  protected String mTitle;

  public FragmentMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setImgRes(@Nullable Integer imgRes);

  @Nullable
  public Integer getImgRes() {
    return mImgRes;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, null, false, component);
  }

  public static FragmentMineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for R.layout.fragment_mine_item to this type.
    return (FragmentMineItemBinding)bind(component, view, R.layout.fragment_mine_item);
  }
}
