package com.xm.feature.close_trading_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CloseTradingAccountEnvironment. Every call to get is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountEnvironment_Factory implements Factory<CloseTradingAccountEnvironment> {
    @Override // javax.inject.Provider
    public final CloseTradingAccountEnvironment get() {
        throw null;
    }
}
