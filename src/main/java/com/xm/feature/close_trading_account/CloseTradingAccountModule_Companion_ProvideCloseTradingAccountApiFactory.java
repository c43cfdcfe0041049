package com.xm.feature.close_trading_account;

import com.xm.feature.close_trading_account.data.CloseTradingAccountApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory providing the CloseTradingAccountApi instance used by the close trading account
 * data layer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountModule_Companion_ProvideCloseTradingAccountApiFactory implements Factory<CloseTradingAccountApi> {
    /**
     * The factory keeps no state and stores no instance between calls.
     */
    @Override // javax.inject.Provider
    public final CloseTradingAccountApi get() {
        throw null;
    }
}
