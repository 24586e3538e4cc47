/*
 * Declares the start screen binding's public face: the content container and back icon as fields,
 * the viewModel and listener variables with getters, and an inflate entry point. The
 * implementation fills content and ivBack from mapped slots 1 and 2 in its constructor. It reads
 * the protected variables during rebinds and clicks.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel;
import com.soldeto.spartan.custom_plan_setup.start.CustomPlanSetupStartListener;

/** Binding for custom_plan_setup_start_frag: the start and "how" pages, shown by viewModel.type. */
public abstract class CustomPlanSetupStartFragBinding extends ViewDataBinding {
  /**
   * Exposed so callers can reach the page container directly; no binding expression sets anything
   * on it.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Its click handler is set by the implementation and forwards to the listener's onBackClick.
   */
  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected CustomPlanSetupViewModel mViewModel;

  @Bindable
  protected CustomPlanSetupStartListener mListener;

  protected CustomPlanSetupStartFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout content, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable CustomPlanSetupViewModel viewModel);

  public abstract void setListener(@Nullable CustomPlanSetupStartListener listener);

  @Nullable
  public CustomPlanSetupViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CustomPlanSetupStartListener getListener() {
    return mListener;
  }

  @NonNull
  public static CustomPlanSetupStartFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No DataBindingComponent is passed, so the binding gets none.
    return ViewDataBinding.<CustomPlanSetupStartFragBinding>inflateInternal(inflater, R.layout.custom_plan_setup_start_frag, root, attachToRoot, null);
  }
}
