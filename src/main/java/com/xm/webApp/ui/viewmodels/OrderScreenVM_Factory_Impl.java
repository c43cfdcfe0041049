package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;

/**
 * Implements OrderScreenVM.Factory, whose create takes a single orderId string.
 */
@DaggerGenerated
public final class OrderScreenVM_Factory_Impl implements OrderScreenVM.Factory {
  @Override
  public final OrderScreenVM create(String orderId) {
    throw new NullPointerException();
  }
}
