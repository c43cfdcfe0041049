package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHeaderViewModel_Factory implements Factory<OrderHeaderViewModel> {
  /**
   * Throwing null raises a NullPointerException, so this factory never returns an instance.
   */
  @Override
  @SuppressWarnings("deprecation")
  public OrderHeaderViewModel get() {
    throw null;
  }
}
