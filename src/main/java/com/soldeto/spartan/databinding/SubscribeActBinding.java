/*
 * Exposes the subscribe screen's pager, subscribe button, page-indicator row and back icon as
 * final fields for callers to wire up. There are no variables or observed data.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;

/** Binding for R.layout.subscribe_act. No variables. */
public abstract class SubscribeActBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final MaterialButton btSubscribeNow;
  @NonNull
  public final LinearLayout pageIndicator;
  @NonNull
  public final ImageView ivBack;

  /**
   * Unlike bindings that take a local field count, this constructor passes a fixed 0 to the super
   * call.
   */
  protected SubscribeActBinding(DataBindingComponent _bindingComponent, View _root, ViewPager pager, MaterialButton btSubscribeNow, LinearLayout pageIndicator, ImageView ivBack) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.btSubscribeNow = btSubscribeNow;
    this.pageIndicator = pageIndicator;
    this.ivBack = ivBack;
  }

  @NonNull
  public static SubscribeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate uses the default component and returns the binding registered for
    // subscribe_act, with the type inferred from the return.
    return DataBindingUtil.inflate(inflater, R.layout.subscribe_act, root, attachToRoot);
  }
}
