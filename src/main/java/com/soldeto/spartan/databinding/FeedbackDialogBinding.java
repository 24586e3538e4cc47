/*
 * Declares the feedback dialog binding: the listener variable, its getter and an inflate entry
 * point. The implementation attaches the two button clicks once and reads mListener at click time,
 * so the listener can be set or replaced after inflation.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;
import com.soldeto.spartan.feedback.FeedbackDialogListener;

/**
 * Binding for R.layout.feedback_dialog: the feedback sheet, whose buttons call the listener.
 */
public abstract class FeedbackDialogBinding extends ViewDataBinding {
  @Bindable
  protected FeedbackDialogListener mListener;

  protected FeedbackDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable FeedbackDialogListener listener);

  @Nullable
  public FeedbackDialogListener getListener() {
    return mListener;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through DataBindingUtil with the app's default DataBindingComponent and narrows the
    // result to this type.
    return (FeedbackDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
