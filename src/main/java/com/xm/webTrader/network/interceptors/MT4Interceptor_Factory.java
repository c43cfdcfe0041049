package com.xm.webTrader.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the MT4Interceptor binding, generated from the injection graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MT4Interceptor_Factory implements Factory<MT4Interceptor> {
    @Override
    public MT4Interceptor get() {
        throw null;
    }
}
