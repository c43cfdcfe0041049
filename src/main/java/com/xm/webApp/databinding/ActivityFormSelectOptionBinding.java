/*
 * Declares the typed view holder for the form option-selection layout, exposing a ChipsView, a
 * TextView and a RecyclerView and holding no variables. Every static inflate and bind overload
 * routes to ViewDataBinding with the activity_form_select_option layout, using the default
 * DataBindingComponent when none is given.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.views.custom.ChipsView;

public abstract class ActivityFormSelectOptionBinding extends ViewDataBinding {
  public final ChipsView chipsView;

  public final TextView textView;

  public final RecyclerView recyclerView;

  public ActivityFormSelectOptionBinding(Object _bindingComponent, View _root,
      ChipsView chipsView, TextView textView, RecyclerView recyclerView) {
    // Reserves zero observed slots, since the layout watches no observables.
    super(_bindingComponent, _root, 0);
    this.chipsView = chipsView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFormSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityFormSelectOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_form_select_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and leaves it unattached.
    return ViewDataBinding.<ActivityFormSelectOptionBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_form_select_option, null, false, component);
  }

  public static ActivityFormSelectOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of an activity_form_select_option layout.
    return (ActivityFormSelectOptionBinding) bind(component, view, com.xm.webapp.R.layout.activity_form_select_option);
  }
}
