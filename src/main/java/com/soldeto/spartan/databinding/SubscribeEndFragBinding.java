/*
 * Declares the views of subscribe_end_frag, namely an image, three plan cards and a policy text,
 * plus the SubscribeViewModel slot whose prices the subclass writes into the layout. The cards are
 * public fields. The price texts are not: they are held only in SubscribeEndFragBindingImpl's
 * array.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.soldeto.spartan.R;
import com.soldeto.spartan.subscription.SubscribeViewModel;

/** Binding for R.layout.subscribe_end_frag: the three plan cards with their prices. */
public abstract class SubscribeEndFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final MaterialCardView cv1months;
  @NonNull
  public final MaterialCardView cv3months;
  @NonNull
  public final MaterialCardView cv6months;
  @NonNull
  public final TextView tvPolicy;

  /**
   * Set only through setViewModel and null until then; while null, the subclass sets every price
   * text to null.
   */
  @Bindable
  protected SubscribeViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots; SubscribeEndFragBindingImpl passes 3, one per price
   * field.
   */
  protected SubscribeEndFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, MaterialCardView cv1months,
      MaterialCardView cv3months, MaterialCardView cv6months, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.cv1months = cv1months;
    this.cv3months = cv3months;
    this.cv6months = cv6months;
    this.tvPolicy = tvPolicy;
  }

  /**
   * SubscribeEndFragBindingImpl's version ORs dirty bit 0x8, so all three prices rebind from the
   * new model on the next pass.
   */
  public abstract void setViewModel(@Nullable SubscribeViewModel viewModel);

  @Nullable
  public SubscribeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscribeEndFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.subscribe_end_frag, root, attachToRoot);
  }
}
