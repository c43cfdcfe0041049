package com.xm.webTrader.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AkamaiHeaderInterceptor binding, generated from the injection graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AkamaiHeaderInterceptor_Factory implements Factory<AkamaiHeaderInterceptor> {
    @Override
    public AkamaiHeaderInterceptor get() {
        throw null;
    }
}
