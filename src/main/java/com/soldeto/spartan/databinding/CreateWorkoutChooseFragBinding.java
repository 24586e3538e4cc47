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
import com.soldeto.spartan.create_workout.exercises.ChooseExercisesViewModel;

/**
 * Views of create_workout_choose_frag (an error panel, a guideline and the exercise list) plus
 * one ChooseExercisesViewModel variable. The setter is abstract.
 */
public abstract class CreateWorkoutChooseFragBinding extends ViewDataBinding {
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
   * Null until setViewmodel is called. getViewmodel returns it as stored.
   */
  @Bindable
  protected ChooseExercisesViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * stored once and are final.
   */
  protected CreateWorkoutChooseFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewmodel(@Nullable ChooseExercisesViewModel viewmodel);

  @Nullable
  public ChooseExercisesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CreateWorkoutChooseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. The overload it delegates to is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateWorkoutChooseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root is returned unattached, and parent only supplies layout
    // params.
    return ViewDataBinding.<CreateWorkoutChooseFragBinding>inflateInternal(inflater, R.layout.create_workout_choose_frag, parent, attachToParent, component);
  }

  @NonNull
  public static CreateWorkoutChooseFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateWorkoutChooseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes get no parent to build layout params.
    return ViewDataBinding.<CreateWorkoutChooseFragBinding>inflateInternal(inflater, R.layout.create_workout_choose_frag, null, false, component);
  }

  public static CreateWorkoutChooseFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateWorkoutChooseFragBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated create_workout_choose_frag layout.
    return (CreateWorkoutChooseFragBinding)bind(component, view, R.layout.create_workout_choose_frag);
  }
}
