/*
 * Base binding for the login screen's layout. It holds three child views fixed at construction and
 * two bindable variables, the login view model and the login activity. A subclass supplies the
 * abstract setters. The static inflate and bind methods pass R.layout.activity_login to
 * ViewDataBinding; the shorter overloads use DataBindingUtil's default component.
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

import com.ahzy.common.module.wechatlogin.WeChatLoginViewModel;
import com.altetec.sjhf.R;
import com.altetec.sjhf.module.login.LoginActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRadiusImageView imgLogo;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvUser;

  /**
   * Protected so the implementing subclass can store the value in setViewModel; getViewModel
   * returns whatever was last stored, null until set.
   */
  @Bindable
  protected WeChatLoginViewModel mViewModel;

  @Bindable
  protected LoginActivity mPage;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the three views are kept as final
   * fields for direct access.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imgLogo, ImageView ivCheckbox, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ivCheckbox = ivCheckbox;
    this.tvUser = tvUser;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable LoginActivity page);

  @Nullable
  public LoginActivity getPage() {
    return mPage;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the login layout and casts the result to this type; root and attachToRoot behave as
    // in LayoutInflater.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to a subclass of this type; a root view with
    // the wrong tag makes the mapper throw instead.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
