/*
 * Exposes the views of the shop page layout as typed, non-null fields and holds the ShopViewModel
 * passed to the abstract setViewmodel; unlike the plans page, there is no error button field. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which inflate or bind R.layout.main_page_shop.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeto.spartan.R;
import com.soldeto.spartan.main.shop.ShopViewModel;

public abstract class MainPageShopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final TextView errorDes;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView list;

  /**
   * Null until a subclass's setViewmodel assigns it; getViewmodel simply returns it.
   */
  @Bindable
  protected ShopViewModel mViewmodel;

  /**
   * Stores the six views as given; the subclass decides which layout view goes to each parameter.
   */
  protected MainPageShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout error, TextView errorDes, ImageView errorIcon, TextView errorTitle,
      Guideline guideline, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.errorDes = errorDes;
    this.errorIcon = errorIcon;
    this.errorTitle = errorTitle;
    this.guideline = guideline;
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable ShopViewModel viewmodel);

  @Nullable
  public ShopViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MainPageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When present, root gives the inflated view its layout parameters and, with attachToRoot
    // true, becomes its parent.
    return ViewDataBinding.<MainPageShopBinding>inflateInternal(inflater, R.layout.main_page_shop, root, attachToRoot, component);
  }

  @NonNull
  public static MainPageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view stays detached until the caller adds
    // it.
    return ViewDataBinding.<MainPageShopBinding>inflateInternal(inflater, R.layout.main_page_shop, null, false, component);
  }

  public static MainPageShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPageShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from main_page_shop and casts the result to this class.
    return (MainPageShopBinding)bind(component, view, R.layout.main_page_shop);
  }
}
