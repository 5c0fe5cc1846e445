/*
 * Base type for dialog_exit's binding. It exposes the cancel and confirm buttons and the usual
 * inflate and bind entry points. The plain overloads pass DataBindingUtil's default component to
 * the deprecated ones. Those call inflateInternal or bind with R.layout.dialog_exit.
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

/**
 * Binding for R.layout.dialog_exit.
 */
public abstract class DialogExitBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_exit.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
