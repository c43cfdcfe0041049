package com.xm.webapp;

import com.trading.feature.remoteform.domain.street_address.StreetAddressEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the StreetAddressEnvironment binding declared by ApplicationModule's
 * companion provideStreetAddressEnvironment method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideStreetAddressEnvironmentFactory implements Factory<StreetAddressEnvironment> {
    @Override
    public final Object get() {
        throw null;
    }
}
