package com.xm.webapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xm.app.riskwarning.RiskWarningViewBindingModel;
import com.xm.webapp.ui.models.ConnectionLabelUM;

/**
 * Views of the instrument finder screen and its two models. There are no observable slots, so the
 * local field count is 0.
 */
public abstract class ActivityInstrumentFinderScreenV2Binding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public RiskWarningViewBindingModel mRiskWarningModel;

  public ConnectionLabelUM mConnectionLabelModel;

  public ActivityInstrumentFinderScreenV2Binding(@Nullable Object _bindingComponent,
      @NonNull View _root, @NonNull DrawerLayout drawerLayout,
      @NonNull CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, 0);
    this.drawerLayout = drawerLayout;
    this.coordinatorLayout = coordinatorLayout;
  }
}
