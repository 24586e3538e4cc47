/*
 * Declares the typed surface of the process-step screen binding: the viewModel and listener
 * variables, their getters, and an inflate entry point. The concrete subclass implements the
 * setters and reads these protected fields when it rebinds or when a button is clicked. Callers
 * therefore create the binding through inflate and then set viewModel and listener.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel;
import com.soldeto.spartan.custom_plan_setup.process.CustomPlanSetupProcessListener;

/** Binding for custom_plan_setup_process_frag: the current process step, or the error and its buttons. */
public abstract class CustomPlanSetupProcessFragBinding extends ViewDataBinding {
  @Bindable
  protected CustomPlanSetupViewModel mViewModel;

  @Bindable
  protected CustomPlanSetupProcessListener mListener;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; the subclass passes 1,
   * for the type LiveData.
   */
  protected CustomPlanSetupProcessFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomPlanSetupViewModel viewModel);

  public abstract void setListener(@Nullable CustomPlanSetupProcessListener listener);

  @Nullable
  public CustomPlanSetupViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CustomPlanSetupProcessListener getListener() {
    return mListener;
  }

  @NonNull
  public static CustomPlanSetupProcessFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes null as the DataBindingComponent, so no custom component is supplied to the binding.
    return ViewDataBinding.<CustomPlanSetupProcessFragBinding>inflateInternal(inflater, R.layout.custom_plan_setup_process_frag, root, attachToRoot, null);
  }
}
