/*
 * Holds the policy layout's WebView and Done button for a subclass to fill from the mapped views.
 * There are no bound variables, so callers set up both views directly.
 */
package com.soldeto.spartan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.R;

/**
 * Binding for R.layout.onboarding_policy_frag: the policy page and its Done button. No variables.
 */
public abstract class OnboardingPolicyFragBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final Button btDone;

  /**
   * btDone comes before webView in the parameters, matching how OnboardingPolicyFragBindingImpl
   * passes bindings[2] and then bindings[1].
   */
  protected OnboardingPolicyFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btDone, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.webView = webView;
  }

  @NonNull
  public static OnboardingPolicyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the layout mapping to this binding type.
    return (OnboardingPolicyFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.onboarding_policy_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
