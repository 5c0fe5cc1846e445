/*
 * Declares the typed views of activity_main and the static entry points that inflate the layout or
 * attach to it through DataBindingUtil's default component. The subclass supplies the binding
 * logic; the fields are set once in the constructor.
 */
package com.altetec.sjhf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.altetec.sjhf.R;

/**
 * Binding for R.layout.activity_main: the tab host and the centre button. It has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final StableFragmentTabHost tabhost;

  @NonNull
  public final ImageView tabIv;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StableFragmentTabHost tabhost, ImageView tabIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
    this.tabIv = tabIv;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The layout id tells the shared bind which binding class to build; the cast holds only for a
    // view inflated from activity_main.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
