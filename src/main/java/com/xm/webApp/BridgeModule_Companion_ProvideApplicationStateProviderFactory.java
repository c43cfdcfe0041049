package com.xm.webapp;

import com.xm.util.ApplicationState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ApplicationState.Provider binding from BridgeModule's companion
 * provideApplicationStateProvider method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideApplicationStateProviderFactory implements Factory<ApplicationState.Provider> {
    @Override
    public final Object get() {
        throw null;
    }
}
