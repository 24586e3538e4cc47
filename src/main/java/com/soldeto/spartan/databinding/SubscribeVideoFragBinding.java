/*
 * Abstract binding for the video layout. It holds the player view and the title and description
 * text views, which the generated implementation finds by id, and it inflates the layout through
 * DataBindingUtil.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;

/** Binding for R.layout.subscribe_video_frag. No variables. */
public abstract class SubscribeVideoFragBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvDes;

  protected SubscribeVideoFragBinding(DataBindingComponent _bindingComponent, View _root, PlayerView playerView, TextView tvTitle, TextView tvDes) {
    // The 0 means this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
    this.tvTitle = tvTitle;
    this.tvDes = tvDes;
  }

  @NonNull
  public static SubscribeVideoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil picks the binding class registered for this layout, and the generic return
    // casts the result to this type.
    return DataBindingUtil.inflate(inflater, R.layout.subscribe_video_frag, root, attachToRoot);
  }
}
