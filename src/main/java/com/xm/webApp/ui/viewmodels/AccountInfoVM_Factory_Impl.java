package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;

/**
 * Implements AccountInfoVM.Factory, whose create takes a single boolean argument.
 */
@DaggerGenerated
public final class AccountInfoVM_Factory_Impl implements AccountInfoVM.Factory {
  @Override
  public final AccountInfoVM create(boolean flag) {
    throw null;
  }
}
