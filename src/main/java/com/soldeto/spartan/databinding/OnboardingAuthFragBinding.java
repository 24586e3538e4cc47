/*
 * Binds the onboarding_auth_frag layout and exposes its views as final fields: the Facebook,
 * Google, Twitter and Skip buttons, the root ConstraintLayout, a guideline, background and logo
 * images, three sync icon and label pairs, and the description, policy and title texts. It also
 * holds two bindable variables, a click listener and the onboarding view model. Both setters are
 * abstract and are implemented by OnboardingAuthFragBindingImpl, which forwards button clicks to
 * the listener and drives visibility from the view model's LiveData. Every static inflate and bind
 * overload resolves R.layout.onboarding_auth_frag through ViewDataBinding.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.soldeto.spartan.R;
import com.soldeto.spartan.onboarding.OnboardingAuthListener;
import com.soldeto.spartan.onboarding.OnboardingViewModel;

public abstract class OnboardingAuthFragBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btFacebook;

  @NonNull
  public final MaterialButton btGoogle;

  @NonNull
  public final MaterialButton btSkip;

  @NonNull
  public final MaterialButton btTwitter;

  @NonNull
  public final ConstraintLayout constRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSync1;

  @NonNull
  public final ImageView ivSync2;

  @NonNull
  public final ImageView ivSync3;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSync1;

  @NonNull
  public final TextView tvSync2;

  @NonNull
  public final TextView tvSync3;

  @NonNull
  public final TextView tvTitle;

  /**
   * mListener receives clicks from the four buttons and the policy text. While it is null, those
   * taps do nothing.
   */
  @Bindable
  protected OnboardingAuthListener mListener;

  /**
   * mViewModel supplies the authIsSuccess and authLoading LiveData values. These decide which of
   * the success text, the progress bar and the button group is shown.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks.
   * OnboardingAuthFragBindingImpl passes 2, one for authIsSuccess and one for authLoading.
   */
  protected OnboardingAuthFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btFacebook, MaterialButton btGoogle, MaterialButton btSkip,
      MaterialButton btTwitter, ConstraintLayout constRoot, Guideline guideline,
      ImageView ivBackground, ImageView ivLogo, ImageView ivSync1, ImageView ivSync2,
      ImageView ivSync3, TextView tvDescription, TextView tvPolicy, TextView tvSync1,
      TextView tvSync2, TextView tvSync3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFacebook = btFacebook;
    this.btGoogle = btGoogle;
    this.btSkip = btSkip;
    this.btTwitter = btTwitter;
    this.constRoot = constRoot;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.ivSync1 = ivSync1;
    this.ivSync2 = ivSync2;
    this.ivSync3 = ivSync3;
    this.tvDescription = tvDescription;
    this.tvPolicy = tvPolicy;
    this.tvSync1 = tvSync1;
    this.tvSync2 = tvSync2;
    this.tvSync3 = tvSync3;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable OnboardingAuthListener listener);

  @Nullable
  public OnboardingAuthListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used, and both paths end in
   * inflateInternal with this layout id.
   */
  @NonNull
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingAuthFragBinding>inflateInternal(inflater, R.layout.onboarding_auth_frag, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingAuthFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no container layout params are applied and the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<OnboardingAuthFragBinding>inflateInternal(inflater, R.layout.onboarding_auth_frag, null, false, component);
  }

  public static OnboardingAuthFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingAuthFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnboardingAuthFragBinding)bind(component, view, R.layout.onboarding_auth_frag);
  }
}
