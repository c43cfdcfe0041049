/*
 * Implements ViewOrdersScreenViewModel.Factory, the assisted factory whose create method takes the
 * screen kind (type) as its one argument.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ViewOrdersScreenViewModel_Factory_Impl implements ViewOrdersScreenViewModel.Factory {
  @Override
  public final ViewOrdersScreenViewModel create(int type) {
    throw null;
  }
}
