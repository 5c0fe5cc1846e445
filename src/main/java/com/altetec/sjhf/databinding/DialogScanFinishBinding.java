/*
 * Base type for dialog_scan_finish's binding. It exposes the confirm and cancel buttons and holds
 * count, a String variable that the subclass's setCount replaces. The plain inflate and bind
 * overloads forward with DataBindingUtil's default component to the deprecated ones. Those take
 * the component explicitly and fix the layout id.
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
import android.widget.TextView;

/**
 * Binding for R.layout.dialog_scan_finish.
 */
public abstract class DialogScanFinishBinding extends ViewDataBinding {

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView cancel;

  /**
   * A String, so a number must be turned into text before it is passed to setCount.
   */
  @Bindable
  protected String mCount;

  public DialogScanFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.cancel = cancel;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static DialogScanFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanFinishBinding>inflateInternal(inflater, R.layout.dialog_scan_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogScanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using the given component.
    return ViewDataBinding.<DialogScanFinishBinding>inflateInternal(inflater, R.layout.dialog_scan_finish, null, false, component);
  }

  public static DialogScanFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_scan_finish.
    return (DialogScanFinishBinding)bind(component, view, R.layout.dialog_scan_finish);
  }
}
