/*
 * Typed handle for the feedback_act layout, exposing the app bar, back icon, title text and a
 * frame container as public fields; it declares no layout variables. Static inflate overloads
 * build the view tree through DataBindingUtil with the given or default component, and bind
 * overloads attach to an existing view. Each overload casts to this type, so the layout id must
 * map to a subclass of it.
 */
package com.soldeto.spartan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeto.spartan.R;

public abstract class FeedbackActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected FeedbackActBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout container, ImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is passed, uses the default set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FeedbackActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_act, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is supplied, so the caller must attach the returned root.
    return (FeedbackActBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_act, null, false, component);
  }

  public static FeedbackActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackActBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from feedback_act for the cast to succeed.
    return (FeedbackActBinding)bind(component, view, R.layout.feedback_act);
  }
}
