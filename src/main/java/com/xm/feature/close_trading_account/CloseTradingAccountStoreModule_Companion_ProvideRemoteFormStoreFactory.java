package com.xm.feature.close_trading_account;

import com.trading.feature.remoteform.domain.form.FormAction;
import com.trading.feature.remoteform.domain.form.FormState;
import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

/**
 * Dagger factory for the remote form Store. Its state is an Optional, so an empty Optional stands
 * for no form state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountStoreModule_Companion_ProvideRemoteFormStoreFactory implements Factory<Store<Optional<FormState>, FormAction>> {
    /**
     * Callers must handle an empty Optional state rather than expect a FormState.
     */
    @Override // javax.inject.Provider
    public final Store<Optional<FormState>, FormAction> get() {
        throw null;
    }
}
