package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the String that BridgeModule's companion provideAuthority method supplies.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideAuthorityFactory implements Factory<String> {
    @Override
    public final Object get() {
        throw null;
    }
}
