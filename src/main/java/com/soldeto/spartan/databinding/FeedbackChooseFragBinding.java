/*
 * Typed handle for the feedback_choose_frag layout, whose only exposed view is a RecyclerView and
 * whose one variable is a raw List named data. Static inflate overloads build the tree through
 * DataBindingUtil with the given or default component, and bind overloads attach to an existing
 * view; each casts to this type. setData is left abstract for the concrete subclass, and getData
 * returns whatever that subclass stored.
 */
package com.soldeto.spartan.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldeto.spartan.R;

import java.util.List;

public abstract class FeedbackChooseFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * As a raw List it has no declared element type, so callers must cast elements when they read
   * them.
   */
  @Bindable
  protected List mData;

  protected FeedbackChooseFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setData(@Nullable List data);

  @Nullable
  public List getData() {
    return mData;
  }

  @NonNull
  public static FeedbackChooseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackChooseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FeedbackChooseFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_choose_frag, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackChooseFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackChooseFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must add the root itself.
    return (FeedbackChooseFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.feedback_choose_frag, null, false, component);
  }

  public static FeedbackChooseFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FeedbackChooseFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on a view inflated from feedback_choose_frag.
    return (FeedbackChooseFragBinding)bind(component, view, R.layout.feedback_choose_frag);
  }
}
