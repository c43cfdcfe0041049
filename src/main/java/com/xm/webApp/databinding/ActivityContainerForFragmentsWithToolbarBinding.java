/*
 * Gives typed access to the activity_container_for_fragments_with_toolbar layout, exposing its
 * Toolbar, and holds a toolbar model and a risk warning model. The inflate overloads without a
 * component pass the default DataBindingUtil component to their component-taking versions, which
 * inflate through ViewDataBinding.inflateInternal. bind wraps an already inflated view.
 * ActivityContainerForFragmentsWithToolbarBindingImpl sets both fields and observes two values
 * inside the toolbar model.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.uimodels.ToolbarUM;

public abstract class ActivityContainerForFragmentsWithToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts null; the Impl reads its title and navigation icon observables, and uses 0 for both
     * colors while it is null.
     */
    public ToolbarUM mToolbarModel;

    /**
     * Starts null; the Impl passes it to RiskWarningLayoutKt.bindBindingModel.
     */
    public RiskWarningViewBindingModel mRiskWarningModel;

    public ActivityContainerForFragmentsWithToolbarBinding(Object _bindingComponent, View _root,
        Toolbar toolbar) {
        // Two observable slots: the Impl registers the title text resource in slot 0 and the
        // navigation icon resource in slot 1.
        super(_bindingComponent, _root, 2);
        this.toolbar = toolbar;
    }

  @NonNull
  public static ActivityContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityContainerForFragmentsWithToolbarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_container_for_fragments_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned view.
    return ViewDataBinding.<ActivityContainerForFragmentsWithToolbarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_container_for_fragments_with_toolbar, null, false, component);
  }

  public static ActivityContainerForFragmentsWithToolbarBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerForFragmentsWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_container_for_fragments_with_toolbar.
    return (ActivityContainerForFragmentsWithToolbarBinding) bind(component, view, com.xm.webapp.R.layout.activity_container_for_fragments_with_toolbar);
  }
}
