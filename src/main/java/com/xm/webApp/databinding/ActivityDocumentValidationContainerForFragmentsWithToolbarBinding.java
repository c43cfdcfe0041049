/*
 * Declares the typed view holder for the document validation container layout. It exposes the
 * MaterialToolbar and holds two model slots, one for the toolbar model and one for a risk warning
 * model. Every inflate and bind overload routes to ViewDataBinding with the
 * activity_document_validation_container_for_fragments_with_toolbar layout, using the default
 * DataBindingComponent when the caller gives none. Storing the models and rebinding are left to
 * the subclass, which assigns these fields directly in setVariable.
 */
package com.xm.webapp.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.uimodels.ToolbarUM;

public abstract class ActivityDocumentValidationContainerForFragmentsWithToolbarBinding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  /**
   * Set through setVariable with the toolbarUiModel id and read during executeBindings. It may be
   * null.
   */
  public ToolbarUM mToolbarModel;

  /**
   * Set through setVariable with the riskWarningBindingModel id. It may be null.
   */
  public RiskWarningViewBindingModel mRiskWarningModel;

  public ActivityDocumentValidationContainerForFragmentsWithToolbarBinding(Object _bindingComponent,
      View _root, MaterialToolbar toolbar) {
    // Two observed slots: the subclass uses slot 0 for the toolbar model's titleTextRes and slot 1
    // for its navigationIconRes.
    super(_bindingComponent, _root, 2);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDocumentValidationContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentValidationContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentValidationContainerForFragmentsWithToolbarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_document_validation_container_for_fragments_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentValidationContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentValidationContainerForFragmentsWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view without a parent and leaves it unattached.
    return ViewDataBinding.<ActivityDocumentValidationContainerForFragmentsWithToolbarBinding>inflateInternal(inflater, com.xm.webapp.R.layout.activity_document_validation_container_for_fragments_with_toolbar, null, false, component);
  }

  public static ActivityDocumentValidationContainerForFragmentsWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentValidationContainerForFragmentsWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of this container layout.
    return (ActivityDocumentValidationContainerForFragmentsWithToolbarBinding) bind(component, view, com.xm.webapp.R.layout.activity_document_validation_container_for_fragments_with_toolbar);
  }
}
