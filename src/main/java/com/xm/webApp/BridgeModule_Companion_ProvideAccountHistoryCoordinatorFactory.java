/*
 * Dagger factory for the AccountHistoryCoordinator binding. Its get() builds nothing and returns
 * the object held in AccountHistoryCoordinatorImpl.INSTANCE, so it needs no providers or
 * constructor arguments.
 */
package com.xm.webapp;

import com.xm.app.accounthistory.ui.AccountHistoryCoordinator;
import com.xm.app.accounthistory.ui.AccountHistoryCoordinatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata marks this binding as having no qualifier and no scope.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideAccountHistoryCoordinatorFactory implements Factory<AccountHistoryCoordinator> {
    @Override
    public final AccountHistoryCoordinator get() {
        BridgeModule.Companion.getClass();
        return AccountHistoryCoordinatorImpl.INSTANCE;
    }

    public static final class InstanceHolder {}
}
