/*
 * Passes the component, root and local field count straight to ViewDataBinding. Since it is
 * abstract and has no fields or inflate and bind factories here, every instance is one of its
 * subclasses.
 */
package com.altetec.sjhf.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_recover_time_dialog, a layout with no views or variables of its own (listed by the mapper only).
 */
public abstract class FragmentRecoverTimeDialogBinding extends ViewDataBinding {

  public FragmentRecoverTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
