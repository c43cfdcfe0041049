/*
 * Declares the binding for the connection label layout: one XmTextView, the last ConnectionLabelUM
 * set, and static factories that inflate layout_connection_label or bind an existing view. The
 * short factory forms pass DataBindingUtil's default component to the deprecated forms, which call
 * inflateInternal or bind with the layout id. Subclasses implement setModel to store the model and
 * schedule the label's update.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.webapp.ui.models.ConnectionLabelUM;
import com.xm.webapp.views.custom.XmTextView;

public abstract class LayoutConnectionLabelBinding extends ViewDataBinding {

    public ConnectionLabelUM mModel;
    public final XmTextView labelView;

    public LayoutConnectionLabelBinding(Object _bindingComponent, View _root, XmTextView labelView) {
        // The 2 is the number of observable local fields a subclass may register.
        super(_bindingComponent, _root, 2);
        this.labelView = labelView;
    }

    public abstract void setModel(ConnectionLabelUM model);

  @NonNull
  public static LayoutConnectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<LayoutConnectionLabelBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_connection_label, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutConnectionLabelBinding>inflateInternal(inflater, com.xm.webapp.R.layout.layout_connection_label, null, false, component);
  }

  public static LayoutConnectionLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectionLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_connection_label.
    return (LayoutConnectionLabelBinding) bind(component, view, com.xm.webapp.R.layout.layout_connection_label);
  }
}
