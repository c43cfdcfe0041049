package com.xm.webapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.xm.webapp.views.custom.chartcomponent.markethoursview.MarketHoursViewUM;

/**
 * Base binding exposing the root layout and the view model variable. It reserves one observable
 * slot, which the subclass uses for marketDisplayInfo.
 */
public abstract class HolderChartMarketHoursBinding extends ViewDataBinding {
  public final ConstraintLayout marketHoursLayout;

  public MarketHoursViewUM mViewModel;

  public HolderChartMarketHoursBinding(Object _bindingComponent, View _root,
      ConstraintLayout marketHoursLayout) {
    super(_bindingComponent, _root, 1);
    this.marketHoursLayout = marketHoursLayout;
  }
}
