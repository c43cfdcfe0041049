package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChartComponentVM_Factory_Impl implements ChartComponentVM.Factory {
  @Override
  public final ChartComponentVM create(String symbolName, boolean flag) {
    throw null;
  }
}
