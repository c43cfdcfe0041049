package com.xm.feature.close_trading_account.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloseTradingAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public final Boolean get() {
        // Always TRUE. The presence of the key marks the view model as known to Hilt, and the
        // value carries no information.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
