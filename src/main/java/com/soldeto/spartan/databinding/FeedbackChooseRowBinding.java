/*
 * Typed handle for the feedback_choose_row layout, exposing its single TextView as tvOption and
 * declaring no layout variables. Static inflate overloads create the view through DataBindingUtil
 * with the caller's or the default component, and bind overloads wrap a view that already exists.
 * Every path casts to this type, so the layout id must map to a subclass of it.
 */
package com.soldeto.spartan.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeto.spartan.R;

public abstract class FeedbackChooseRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOption;

  protected FeedbackChooseRowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }

  @NonNull
  public static FeedbackChooseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackChooseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FeedbackChooseRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_choose_row, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackChooseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackChooseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return (FeedbackChooseRowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_choose_row, null, false, component);
  }

  public static FeedbackChooseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackChooseRowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from feedback_choose_row for the cast to hold.
    return (FeedbackChooseRowBinding)bind(component, view, R.layout.feedback_choose_row);
  }
}
