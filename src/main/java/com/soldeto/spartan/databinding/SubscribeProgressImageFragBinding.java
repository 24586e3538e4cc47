/*
 * Holds the image view of subscribe_progress_image_frag and two string variables, a title and a
 * description, that callers set through setTitle and setDes. Both setters are abstract, so a
 * subclass decides how the strings reach the layout.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;

/** Binding for R.layout.subscribe_progress_image_frag: an image with a title and a description. */
public abstract class SubscribeProgressImageFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Written only by a subclass's setTitle; getTitle returns null until then.
   */
  @Bindable
  protected String mTitle;

  /**
   * Written only by a subclass's setDes; getDes returns null until then.
   */
  @Bindable
  protected String mDes;

  protected SubscribeProgressImageFragBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivImage) {
    // Local field count 0: the strings are plain variables, not observed fields.
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDes(@Nullable String des);

  @Nullable
  public String getDes() {
    return mDes;
  }

  @NonNull
  public static SubscribeProgressImageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates subscribe_progress_image_frag through the default component; with attachToRoot
    // false, root only lends layout params.
    return DataBindingUtil.inflate(inflater, R.layout.subscribe_progress_image_frag, root, attachToRoot);
  }
}
