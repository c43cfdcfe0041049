package com.xm.webapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.uimodels.ToolbarUM;

public abstract class ActivityDocumentValidationContainerForFragmentsWithToolbarBinding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  public ToolbarUM mToolbarModel;

  public RiskWarningViewBindingModel mRiskWarningModel;

  public ActivityDocumentValidationContainerForFragmentsWithToolbarBinding(Object _bindingComponent,
      View _root, MaterialToolbar toolbar) {
    // Two observable slots, for the toolbar model's title and navigation icon resources,
    // registered at 0 and 1.
    super(_bindingComponent, _root, 2);
    this.toolbar = toolbar;
  }
}
