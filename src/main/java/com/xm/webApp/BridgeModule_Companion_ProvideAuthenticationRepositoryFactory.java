/*
 * Dagger factory registered for the AuthenticationRepository binding; it holds no state and no
 * providers.
 */
package com.xm.webapp;

import com.xm.data.AuthenticationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier and no scope are recorded, so this binding serves plain AuthenticationRepository
 * injection points.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideAuthenticationRepositoryFactory implements Factory<AuthenticationRepository> {
    @Override
    public final AuthenticationRepository get() {
        throw null;
    }
}
