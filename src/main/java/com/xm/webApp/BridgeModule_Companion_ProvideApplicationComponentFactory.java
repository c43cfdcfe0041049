package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that makes ApplicationComponent itself injectable through BridgeModule's
 * companion.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideApplicationComponentFactory implements Factory<ApplicationComponent> {
    @Override
    public final Object get() {
        throw null;
    }
}
