package com.xm.feature.close_trading_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CloseTradingAccountFormSubmitter. Every call to get is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountFormSubmitter_Factory implements Factory<CloseTradingAccountFormSubmitter> {
    @Override // javax.inject.Provider
    public final CloseTradingAccountFormSubmitter get() {
        throw null;
    }
}
