package com.xm.webapp;

import com.xm.contract.feature_candles.CandlesGwConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the CandlesGwConfig binding from BridgeModule's companion
 * provideCandlesGwConfig method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideCandlesGwConfigFactory implements Factory<CandlesGwConfig> {
    @Override
    public final Object get() {
        throw null;
    }
}
