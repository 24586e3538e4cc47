/*
 * Declares the pro dialog binding: three view fields, the items variable with a getter, and an
 * inflate entry point. The implementation pushes items into list through Bindings.setItems on each
 * rebind, while ivBack and btGo carry no bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.soldeto.spartan.R;

import java.util.List;
import java.util.Map;

/** Binding for R.layout.main_pro_dialog: the pro features list (items), back and go buttons. */
public abstract class MainProDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final MaterialButton btGo;

  @Bindable
  protected List<Map<String, String>> mItems;

  protected MainProDialogBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView list, ImageView ivBack, MaterialButton btGo) {
    // The local field count is fixed at 0: items is a plain List, not an observable, so edits
    // inside it are not watched.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.ivBack = ivBack;
    this.btGo = btGo;
  }

  public abstract void setItems(@Nullable List<Map<String, String>> items);

  @Nullable
  public List<Map<String, String>> getItems() {
    return mItems;
  }

  @NonNull
  public static MainProDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument DataBindingUtil.inflate uses the default DataBindingComponent.
    return DataBindingUtil.inflate(inflater, R.layout.main_pro_dialog, root, attachToRoot);
  }
}
