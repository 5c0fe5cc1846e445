/*
 * Binding for the fragment_recover_item layout. It exposes an image view and two text views found
 * at construction, plus one nullable MediaWarp variable. The setter is abstract, and
 * FragmentRecoverItemBindingImpl implements it, filling these views from the MediaWarp on each
 * rebind. Instances are created by inflating R.layout.fragment_recover_item or by binding an
 * existing view. The overloads that take no component supply DataBindingUtil's default one.
 */
package com.altetec.sjhf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.sjhf.R;
import com.altetec.sjhf.data.bean.MediaWarp;

public abstract class FragmentRecoverItemBinding extends ViewDataBinding {

  /**
   * An ImageView; FragmentRecoverItemBindingImpl loads the MediaWarp path into it through
   * ViewBindingAdapters.loadImage.
   */
  @NonNull
  public final ImageView rvList;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null until setViewModel assigns it, and getViewModel returns it as stored.
   */
  @Bindable
  protected MediaWarp mViewModel;

  /**
   * tvSize and tvTitle share a type, so argument order alone decides which text view each field
   * refers to.
   */
  public FragmentRecoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rvList, TextView tvSize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MediaWarp viewModel);

  @Nullable
  public MediaWarp getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverItemBinding>inflateInternal(inflater, R.layout.fragment_recover_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverItemBinding>inflateInternal(inflater, R.layout.fragment_recover_item, null, false, component);
  }

  public static FragmentRecoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding produced for R.layout.fragment_recover_item to this type.
    return (FragmentRecoverItemBinding)bind(component, view, R.layout.fragment_recover_item);
  }
}
