/*
 * Holds the image and title views of subscribe_main_frag for callers to fill directly; the layout
 * binds no variables.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;

/** Binding for R.layout.subscribe_main_frag. No variables. */
public abstract class SubscribeMainFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count is fixed at 0 because nothing is observed.
   */
  protected SubscribeMainFragBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SubscribeMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates subscribe_main_frag through the default component; with attachToRoot false, root
    // only lends layout params.
    return DataBindingUtil.inflate(inflater, R.layout.subscribe_main_frag, root, attachToRoot);
  }
}
