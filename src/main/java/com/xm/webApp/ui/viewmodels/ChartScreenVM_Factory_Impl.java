package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChartScreenVM_Factory_Impl implements ChartScreenVM.Factory {
  @Override
  public final ChartScreenVM create(String symbolName) {
    throw null;
  }
}
