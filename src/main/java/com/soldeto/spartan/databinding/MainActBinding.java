/*
 * Declares the binding type for the main_act layout. It holds the floating action button, the tab
 * strip, the toolbar and the view pager, plus four bindable variables whose setters are left to a
 * subclass that records which ones changed. The static inflate and bind methods create or attach
 * an instance for R.layout.main_act through ViewDataBinding.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.soldeto.spartan.R;
import com.soldeto.spartan.main.MainViewModel;
import com.soldeto.spartan.main.plans.PlansViewModel;

public abstract class MainActBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The protected fields are what the getters return; the subclass's setters store into them.
   */
  @Bindable
  protected String mCurrentPage;

  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected PlansViewModel mPlansViewModel;

  @Bindable
  protected Float mPageOffset;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The view
   * references arrive already resolved from the inflated hierarchy.
   */
  protected MainActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * The setters are abstract so that the implementation can record a dirty bit and schedule a
   * rebind as well as store the value.
   */
  public abstract void setCurrentPage(@Nullable String currentPage);

  @Nullable
  public String getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlansViewModel(@Nullable PlansViewModel plansViewModel);

  @Nullable
  public PlansViewModel getPlansViewModel() {
    return mPlansViewModel;
  }

  public abstract void setPageOffset(@Nullable Float pageOffset);

  @Nullable
  public Float getPageOffset() {
    return mPageOffset;
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainActBinding>inflateInternal(inflater, R.layout.main_act, parent, attachToParent, component);
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return ViewDataBinding.<MainActBinding>inflateInternal(inflater, R.layout.main_act, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_act; nothing new is inflated.
   */
  public static MainActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActBinding)bind(component, view, R.layout.main_act);
  }
}
