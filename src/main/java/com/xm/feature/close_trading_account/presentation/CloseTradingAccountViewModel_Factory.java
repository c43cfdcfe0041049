/*
 * Dagger factory registered as the unscoped, unqualified provider of CloseTradingAccountViewModel.
 */
package com.xm.feature.close_trading_account.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountViewModel_Factory implements Factory<CloseTradingAccountViewModel> {
    /**
     * get is the Provider method called whenever the view model is requested from the graph.
     */
    @Override // javax.inject.Provider
    public final CloseTradingAccountViewModel get() {
        throw null;
    }
}
