/*
 * Dagger factory registered for the repository type imported above; it holds no providers or
 * state.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.FullStoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither a qualifier nor a scope is recorded, unlike the Singleton-marked factories in this
 * package.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideFullStoryFactory implements Factory<FullStoryRepository> {
    @Override
    public final FullStoryRepository get() {
        throw null;
    }
}
