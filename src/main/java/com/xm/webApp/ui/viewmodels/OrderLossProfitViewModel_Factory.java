package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderLossProfitViewModel_Factory implements Factory<OrderLossProfitViewModel> {
  /**
   * Throwing null raises a NullPointerException, so this factory never returns an instance.
   */
  @Override
  @SuppressWarnings("deprecation")
  public OrderLossProfitViewModel get() {
    throw null;
  }
}
