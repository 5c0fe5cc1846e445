/*
 * Base type for dialog_gain's binding. It exposes the close button and the two label views and
 * holds a DialogContent as its page variable. It offers inflate and bind entry points through the
 * default component. The subclass's setPage stores page and schedules the pass that sets the close
 * button's visibility and every text.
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
import android.widget.ImageView;
import android.widget.TextView;

import dialogdata.DialogContent;

/**
 * Binding for R.layout.dialog_gain.
 */
public abstract class DialogGainBinding extends ViewDataBinding {

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView labelLTv;

  @NonNull
  public final TextView labelRTv;

  /**
   * A null page hides the close button and every text view on the next pass.
   */
  @Bindable
  protected DialogContent mPage;

  /**
   * labelLTv and labelRTv are also among the subclass's text views, so their text and visibility
   * follow the page as well.
   */
  public DialogGainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancel, TextView labelLTv, TextView labelRTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.labelLTv = labelLTv;
    this.labelRTv = labelRTv;
  }

  public abstract void setPage(@Nullable DialogContent page);

  @Nullable
  public DialogContent getPage() {
    return mPage;
  }

  @NonNull
  public static DialogGainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGainBinding>inflateInternal(inflater, R.layout.dialog_gain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the layout id is fixed in these deprecated overloads.
    return ViewDataBinding.<DialogGainBinding>inflateInternal(inflater, R.layout.dialog_gain, null, false, component);
  }

  public static DialogGainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGainBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGainBinding)bind(component, view, R.layout.dialog_gain);
  }
}
