/*
 * Base type for dialog_alert's binding. It holds the AlertDialog as its only bindable variable and
 * offers inflate and bind through the default component. The subclass's setPage stores the dialog
 * and schedules the rebind that fills every view.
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
import com.altetec.sjhf.module.dialog.AlertDialog;

/**
 * Binding for R.layout.dialog_alert. All its texts, the icon and both buttons come from page.
 */
public abstract class DialogAlertBinding extends ViewDataBinding {

  /**
   * Read by the subclass on each pass; while it is null, that pass leaves the views as they are.
   */
  @Bindable
  protected AlertDialog mPage;

  public DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AlertDialog page);

  @Nullable
  public AlertDialog getPage() {
    return mPage;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return (DialogAlertBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_alert);
  }
}
