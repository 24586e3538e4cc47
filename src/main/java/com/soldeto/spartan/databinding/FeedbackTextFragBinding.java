/*
 * Declares the feedback text screen binding as two public view fields and an inflate entry point.
 * The implementation fills btNext and etFeedback from id-mapped slots, and with no variables or
 * expressions the fields are the only way to reach the views.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.soldeto.spartan.R;

/**
 * Binding for R.layout.feedback_text_frag: the feedback field and its send button. No variables.
 */
public abstract class FeedbackTextFragBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  /**
   * The binding never sets or reads its text; whatever uses it works on this field directly.
   */
  @NonNull
  public final TextInputEditText etFeedback;

  protected FeedbackTextFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btNext, TextInputEditText etFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etFeedback = etFeedback;
  }

  @NonNull
  public static FeedbackTextFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Casts the result of DataBindingUtil.inflate, which uses the default DataBindingComponent.
    return (FeedbackTextFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_text_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
