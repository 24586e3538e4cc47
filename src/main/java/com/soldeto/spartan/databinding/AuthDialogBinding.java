/*
 * Declares the typed handle for the auth_dialog layout, with public fields for the two sign-in
 * buttons, the overlay, the progress bar and two labels, plus the listener and view-model
 * variables the layout binds to. Static inflate overloads create the view tree through
 * DataBindingUtil, and bind overloads attach to a view that already exists. Every overload casts
 * its result to this type, so R.layout.auth_dialog must map to a subclass of it. The concrete
 * subclass implements the abstract setters, which store the variable and schedule a rebind.
 */
package com.soldeto.spartan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldeto.spartan.R;
import com.soldeto.spartan.auth.AuthDialogClickListener;
import com.soldeto.spartan.auth.AuthViewModel;

public abstract class AuthDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btFb;

  @NonNull
  public final MaterialButton btGoogle;

  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLogIn;

  /**
   * The subclass reads this at click time, so replacing it redirects later clicks without
   * rebinding the buttons.
   */
  @Bindable
  protected AuthDialogClickListener mListener;

  /**
   * Supplies the observable progress flag that drives the visibility of the overlay group.
   */
  @Bindable
  protected AuthViewModel mViewModel;

  protected AuthDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btFb, MaterialButton btGoogle, FrameLayout flOverlay, ProgressBar progressBar,
      TextView tvDes, TextView tvLogIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFb = btFb;
    this.btGoogle = btGoogle;
    this.flOverlay = flOverlay;
    this.progressBar = progressBar;
    this.tvDes = tvDes;
    this.tvLogIn = tvLogIn;
  }

  public abstract void setListener(@Nullable AuthDialogClickListener listener);

  @Nullable
  public AuthDialogClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AuthViewModel viewModel);

  @Nullable
  public AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (AuthDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.auth_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so no container layout parameters are applied and the caller must
    // add the root view itself.
    return (AuthDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.auth_dialog, null, false, component);
  }

  public static AuthDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AuthDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Maps an existing view by its layout id; the view must have been inflated from auth_dialog
    // for the cast to hold.
    return (AuthDialogBinding)bind(component, view, R.layout.auth_dialog);
  }
}
