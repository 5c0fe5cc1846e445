/*
 * Binding for the fragment_recover layout. Thirteen located views are stored in final public
 * fields, including the result list, a progress bar, scan-status and count texts, a stop button
 * and several tab views. Four bindable variables sit alongside them: two booleans for auditing and
 * VIP state, and nullable references to a RecoverFragment page and a RecoverViewModel. The setters
 * are abstract and implemented by a subclass, and the getters return the fields as stored.
 * Instances come from inflating R.layout.fragment_recover through ViewDataBinding.inflateInternal,
 * or from bind on an existing view, with DataBindingUtil's default component used when none is
 * passed.
 */
package com.altetec.sjhf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altetec.sjhf.R;
import com.altetec.sjhf.module.recover.RecoverFragment;
import com.altetec.sjhf.module.recover.RecoverViewModel;
import com.qmuiteam.qmui.layout.QMUIButton;

public abstract class FragmentRecoverBinding extends ViewDataBinding {

  /**
   * Typed as a ConstraintLayout, so only layout operations apply to it, not ImageView ones.
   */
  @NonNull
  public final ConstraintLayout ivAnim;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ProgressBar splashProgressBar;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final LinearLayout tabFrom;

  @NonNull
  public final LinearLayout tabSize;

  @NonNull
  public final TextView tabSort;

  @NonNull
  public final LinearLayout tabTime;

  @NonNull
  public final LinearLayout tabType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvScanning;

  @NonNull
  public final QMUIButton tvStop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both boolean variables default to false, so getIsAuditing and getIsVip report false on a fresh
   * binding until they are assigned.
   */
  @Bindable
  protected boolean mIsAuditing;

  @Bindable
  protected boolean mIsVip;

  @Bindable
  protected RecoverFragment mPage;

  @Bindable
  protected RecoverViewModel mViewModel;

  /**
   * Assigns the located views in argument order. Several arguments share a type, such as the
   * LinearLayout tabs and the TextViews, so swapping two of them would still compile but point the
   * fields at the wrong views.
   */
  public FragmentRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivAnim, RecyclerView rvList, ProgressBar splashProgressBar, TextView tabAll,
      LinearLayout tabFrom, LinearLayout tabSize, TextView tabSort, LinearLayout tabTime,
      LinearLayout tabType, TextView tvCount, TextView tvScanning, QMUIButton tvStop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnim = ivAnim;
    this.rvList = rvList;
    this.splashProgressBar = splashProgressBar;
    this.tabAll = tabAll;
    this.tabFrom = tabFrom;
    this.tabSize = tabSize;
    this.tabSort = tabSort;
    this.tabTime = tabTime;
    this.tabType = tabType;
    this.tvCount = tvCount;
    this.tvScanning = tvScanning;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsAuditing(boolean isAuditing);

  public boolean getIsAuditing() {
    return mIsAuditing;
  }

  public abstract void setIsVip(boolean isVip);

  public boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setPage(@Nullable RecoverFragment page);

  @Nullable
  public RecoverFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable RecoverViewModel viewModel);

  @Nullable
  public RecoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the null-parent variant below, and
    // R.layout.fragment_recover fixes the inflated layout.
    return ViewDataBinding.<FragmentRecoverBinding>inflateInternal(inflater, R.layout.fragment_recover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverBinding>inflateInternal(inflater, R.layout.fragment_recover, null, false, component);
  }

  public static FragmentRecoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the same layout id that inflate uses, so the cast matches the
    // inflated type.
    return (FragmentRecoverBinding)bind(component, view, R.layout.fragment_recover);
  }
}
