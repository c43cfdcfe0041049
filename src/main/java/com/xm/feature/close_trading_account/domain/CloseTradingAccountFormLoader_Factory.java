package com.xm.feature.close_trading_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CloseTradingAccountFormLoader. Every call to get is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountFormLoader_Factory implements Factory<CloseTradingAccountFormLoader> {
    @Override // javax.inject.Provider
    public final CloseTradingAccountFormLoader get() {
        throw null;
    }
}
