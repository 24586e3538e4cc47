/*
 * Binds the action_act layout, exposing its circular image, Lottie animation and title TextView as
 * final fields alongside a bindable title string. Every static inflate and bind overload passes
 * R.layout.action_act to ViewDataBinding's inflateInternal or bind. setTitle is abstract and is
 * implemented by ActionActBindingImpl, which schedules the rebind that writes the title into
 * tvTitle.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soldeto.spartan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActionActBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvTitle;

  /**
   * mTitle is only stored here. Writing it through setTitle marks the binding dirty, and the next
   * binding pass copies it into tvTitle.
   */
  @Bindable
  protected String mTitle;

  protected ActionActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image, LottieAnimationView lottie, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lottie = lottie;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so each
   * one ends in the deprecated variant that takes an explicit component.
   */
  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionActBinding>inflateInternal(inflater, R.layout.action_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActionActBinding>inflateInternal(inflater, R.layout.action_act, null, false, component);
  }

  public static ActionActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionActBinding)bind(component, view, R.layout.action_act);
  }
}
