package com.xm.feature.close_trading_account;

import com.xm.feature.close_trading_account.domain.CloseTradingAccountAction;
import com.xm.feature.close_trading_account.domain.CloseTradingAccountState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the close trading account Store, typed on CloseTradingAccountState and
 * CloseTradingAccountAction.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountModule_Companion_ProvideCloseTradingAccountStoreFactory implements Factory<Store<CloseTradingAccountState, CloseTradingAccountAction>> {
    /**
     * This factory does no scoping; whether callers share one store is decided where the binding
     * is scoped.
     */
    @Override // javax.inject.Provider
    public final Store<CloseTradingAccountState, CloseTradingAccountAction> get() {
        throw null;
    }
}
