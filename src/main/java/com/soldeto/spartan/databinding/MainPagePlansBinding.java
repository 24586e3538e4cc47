/*
 * Declares the views of the plans page layout as typed, non-null fields, plus the PlansViewModel
 * that a concrete subclass receives through setViewmodel. Every inflate and bind overload without
 * a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which builds or
 * finds the binding for R.layout.main_page_plans.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.soldeto.spartan.R;
import com.soldeto.spartan.main.plans.PlansViewModel;

public abstract class MainPagePlansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final TextView errorDes;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView list;

  /**
   * Only a subclass assigns this, inside setViewmodel; getViewmodel returns whatever was last set,
   * or null before then.
   */
  @Bindable
  protected PlansViewModel mViewmodel;

  /**
   * The caller supplies each view already cast; _localFieldCount is how many observables the
   * subclass may register, and it goes straight to ViewDataBinding.
   */
  protected MainPagePlansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout error, MaterialButton errorButton, TextView errorDes, ImageView errorIcon,
      TextView errorTitle, Guideline guideline, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.errorButton = errorButton;
    this.errorDes = errorDes;
    this.errorIcon = errorIcon;
    this.errorTitle = errorTitle;
    this.guideline = guideline;
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable PlansViewModel viewmodel);

  @Nullable
  public PlansViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root may still supply
   * layout parameters.
   */
  @NonNull
  public static MainPagePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPagePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPagePlansBinding>inflateInternal(inflater, R.layout.main_page_plans, root, attachToRoot, component);
  }

  @NonNull
  public static MainPagePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPagePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<MainPagePlansBinding>inflateInternal(inflater, R.layout.main_page_plans, null, false, component);
  }

  public static MainPagePlansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPagePlansBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of main_page_plans and casts the result to this type.
    return (MainPagePlansBinding)bind(component, view, R.layout.main_page_plans);
  }
}
