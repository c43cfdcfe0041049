package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the ApplicationObserver binding from BridgeModule's companion
 * provideApplicationObserver.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideApplicationObserverFactory implements Factory<ApplicationObserver> {
    @Override
    public final Object get() {
        throw null;
    }
}
