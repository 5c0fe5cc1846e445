/*
 * Base type for dialog_bottom's binding. It exposes the list and the confirm and cancel buttons as
 * fields and offers the inflate and bind entry points. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which take the component
 * explicitly.
 */
package com.altetec.sjhf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altetec.sjhf.R;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_bottom.
 */
public abstract class DialogBottomBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView dialogBottomRv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancel;

  public DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dialogBottomRv, TextView confirm, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomRv = dialogBottomRv;
    this.confirm = confirm;
    this.cancel = cancel;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, with the layout fixed to
    // R.layout.dialog_bottom.
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomBinding>inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
  }

  public static DialogBottomBinding bind(@NonNull View view) {
    // Forwards with the default component; the cast below assumes the view was inflated from
    // dialog_bottom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
  }
}
