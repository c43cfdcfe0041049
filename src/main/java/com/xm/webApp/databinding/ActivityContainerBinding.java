/*
 * Gives typed access to the activity_container layout and holds two binding values, a risk warning
 * model and a connection label. The inflate overloads without a component pass the default
 * DataBindingUtil component to their component-taking versions, which inflate through
 * ViewDataBinding.inflateInternal. bind wraps an already inflated view.
 * ActivityContainerBindingImpl writes the fields in setVariable and binds them in executeBindings.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

public abstract class ActivityContainerBinding extends ViewDataBinding {

    /**
     * Starts null; the Impl passes it to RiskWarningLayoutKt.bindBindingModel.
     */
    public RiskWarningViewBindingModel mRiskWarningModel;

    /**
     * Starts null; the Impl passes it to the connection label include's setModel.
     */
    public ConnectionLabelUM mConnectionLabel;

    /**
     * ActivityContainerBindingImpl passes 0 here, as it observes no fields.
     */
    public ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned view.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_container, null, false, component);
  }

  public static ActivityContainerBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_container.
    return (ActivityContainerBinding) bind(component, view, com.xm.webapp.R.layout.activity_container);
  }
}
