/*
 * Holds the image pager and page-indicator row of subscribe_progress_frag for callers to set up
 * directly; nothing is bound.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;

/** Binding for R.layout.subscribe_progress_frag. No variables. */
public abstract class SubscribeProgressFragBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpImages;
  @NonNull
  public final LinearLayout pageIndicator;

  /**
   * The local field count is fixed at 0 because nothing is observed.
   */
  protected SubscribeProgressFragBinding(DataBindingComponent _bindingComponent, View _root, ViewPager vpImages, LinearLayout pageIndicator) {
    super(_bindingComponent, _root, 0);
    this.vpImages = vpImages;
    this.pageIndicator = pageIndicator;
  }

  @NonNull
  public static SubscribeProgressFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates subscribe_progress_frag through the default component; with attachToRoot false,
    // root only lends layout params.
    return DataBindingUtil.inflate(inflater, R.layout.subscribe_progress_frag, root, attachToRoot);
  }
}
