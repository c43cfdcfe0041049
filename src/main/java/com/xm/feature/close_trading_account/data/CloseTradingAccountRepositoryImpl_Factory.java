/*
 * Dagger factory registered for CloseTradingAccountRepositoryImpl with no scope or qualifier, so
 * the graph goes through get whenever a repository is requested.
 */
package com.xm.feature.close_trading_account.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountRepositoryImpl_Factory implements Factory<CloseTradingAccountRepositoryImpl> {
    @Override // javax.inject.Provider
    public final CloseTradingAccountRepositoryImpl get() {
        DoubleCheck.lazy(null);
        throw null;
    }
}
