/*
 * Gives typed access to the activity_container_for_fragments layout, whose only exposed view is a
 * FrameLayout that holds fragments. The inflate overloads without a component pass the default
 * DataBindingUtil component to their component-taking versions, which inflate through
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view. The layout has no binding
 * variables, so the concrete binding only clears its flags.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContainerForFragmentsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityContainerForFragmentsBinding(Object _bindingComponent, View _root, FrameLayout fragmentContainer) {
        // Zero observable fields: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }

  @NonNull
  public static ActivityContainerForFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerForFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityContainerForFragmentsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_container_for_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerForFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerForFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned FrameLayout's root.
    return ViewDataBinding.<ActivityContainerForFragmentsBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_container_for_fragments, null, false, component);
  }

  public static ActivityContainerForFragmentsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerForFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_container_for_fragments.
    return (ActivityContainerForFragmentsBinding) bind(component, view, com.xm.webapp.R.layout.activity_container_for_fragments);
  }
}
