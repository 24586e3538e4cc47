/*
 * Declares the pro screen binding: the pager, a text indicator and the go button as public fields,
 * a viewModel variable with a getter, and an inflate entry point. setViewModel is left to the
 * concrete subclass, and getViewModel returns whatever it stored in mViewModel.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.soldeto.spartan.R;
import com.soldeto.spartan.main.pro.ProViewModel;

/** Binding for R.layout.main_pro_frag: the pro pages, their page indicator and the go button. */
public abstract class MainProFragBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final TextView indicator;
  @NonNull
  public final MaterialButton btGo;

  @Bindable
  protected ProViewModel mViewModel;

  /**
   * Unlike MainProDialogBinding, the local field count is a parameter, so the subclass decides how
   * many observed fields it tracks.
   */
  protected MainProFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 pager, TextView indicator, MaterialButton btGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.indicator = indicator;
    this.btGo = btGo;
  }

  public abstract void setViewModel(@Nullable ProViewModel viewModel);

  @Nullable
  public ProViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainProFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.inflate with the default DataBindingComponent; the generic return type
    // is inferred as this class.
    return DataBindingUtil.inflate(inflater, R.layout.main_pro_frag, root, attachToRoot);
  }
}
