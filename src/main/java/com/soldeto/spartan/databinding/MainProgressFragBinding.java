/*
 * Declares the list view and the view-model slot that MainProgressFragBindingImpl fills. inflate
 * goes through ViewDataBinding's internal inflater with the default component.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeto.spartan.R;
import com.soldeto.spartan.main.progress.ProgressViewModel;

/** Binding for main_progress_frag: the list of the progress page (also its root) and the ProgressViewModel. */
public abstract class MainProgressFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected ProgressViewModel mViewModel;

  /**
   * _localFieldCount sizes the observer slots; MainProgressFragBindingImpl passes 3, one per
   * LiveData.
   */
  protected MainProgressFragBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * MainProgressFragBindingImpl's version ORs bit 0x8 and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainProgressFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which only supplies layout params.
    return ViewDataBinding.<MainProgressFragBinding>inflateInternal(inflater, R.layout.main_progress_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
