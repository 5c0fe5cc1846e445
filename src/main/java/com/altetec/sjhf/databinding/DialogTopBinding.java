/*
 * Typed entry points for the dialog_top layout: inflate builds the view tree through
 * ViewDataBinding with the default component, and bind wraps a view already inflated from that
 * layout, while the concrete subclass does the binding work.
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

/**
 * Binding for R.layout.dialog_top, a root with no views or variables of its own.
 */
public abstract class DialogTopBinding extends ViewDataBinding {

  public DialogTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to the given parent, as with
    // LayoutInflater.
    return ViewDataBinding.<DialogTopBinding>inflateInternal(inflater, R.layout.dialog_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTopBinding bind(@NonNull View view) {
    return (DialogTopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_top);
  }
}
