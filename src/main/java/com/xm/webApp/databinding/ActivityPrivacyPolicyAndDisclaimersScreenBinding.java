/*
 * Abstract binding for activity_privacy_policy_and_disclaimers_screen that exposes an included app
 * bar binding and declares one observed local field. It carries no bindable values of its own. The
 * static inflate and bind overloads resolve to that layout id and use the default component when
 * none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyPolicyAndDisclaimersScreenBinding extends ViewDataBinding {
    /**
     * Final and set once; the implementation registers it as a contained binding and forwards
     * refreshes to it.
     */
    public final LayoutAppBarBinding appBarBinding;

    public ActivityPrivacyPolicyAndDisclaimersScreenBinding(Object _bindingComponent, View _root, LayoutAppBarBinding _appBarBinding) {
        // One local field, id 0, which the implementation's onFieldChange maps to the app bar
        // binding.
        super(_bindingComponent, _root, 1);
        this.appBarBinding = _appBarBinding;
    }

  @NonNull
  public static ActivityPrivacyPolicyAndDisclaimersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyAndDisclaimersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the privacy policy layout and returns the binding the component creates for it.
    return ViewDataBinding.<ActivityPrivacyPolicyAndDisclaimersScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_privacy_policy_and_disclaimers_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyAndDisclaimersScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyAndDisclaimersScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyPolicyAndDisclaimersScreenBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_privacy_policy_and_disclaimers_screen, null, false, component);
  }

  public static ActivityPrivacyPolicyAndDisclaimersScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyAndDisclaimersScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the privacy policy layout.
    return (ActivityPrivacyPolicyAndDisclaimersScreenBinding) bind(component, view, com.xm.webapp.R.layout.activity_privacy_policy_and_disclaimers_screen);
  }
}
