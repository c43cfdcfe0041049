/*
 * Declares the typed view holder for the language change layout. It holds a LanguageListViewModel
 * and takes its observed field count from the subclass. Every static inflate and bind overload
 * routes to ViewDataBinding with the activity_language_change layout, using the default
 * DataBindingComponent when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.viewmodels.LanguageListViewModel;

public abstract class ActivityLanguageChangeBinding extends ViewDataBinding {
  /**
   * Set through setVariable with the value id and read during executeBindings. It may be null.
   */
  public LanguageListViewModel mViewModel;

  public ActivityLanguageChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count is passed through as given; the subclass passes 1, for the view model itself.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityLanguageChangeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_language_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<ActivityLanguageChangeBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_language_change, null, false, component);
  }

  public static ActivityLanguageChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of an activity_language_change layout.
    return (ActivityLanguageChangeBinding) bind(component, view, com.xm.webapp.R.layout.activity_language_change);
  }
}
