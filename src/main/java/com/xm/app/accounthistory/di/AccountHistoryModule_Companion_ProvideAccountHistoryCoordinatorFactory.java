package com.xm.app.accounthistory.di;

import com.xm.app.accounthistory.ui.AccountHistoryCoordinator;
import com.xm.app.accounthistory.ui.AccountHistoryCoordinatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AccountHistoryCoordinator binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountHistoryModule_Companion_ProvideAccountHistoryCoordinatorFactory implements Factory<AccountHistoryCoordinator> {
  @Override
  public final AccountHistoryCoordinator get() {
    // Always the shared INSTANCE, never a new object, so every injection site gets the same
    // coordinator.
    return AccountHistoryCoordinatorImpl.INSTANCE;
  }

  public static final class InstanceHolder {
  }
}
