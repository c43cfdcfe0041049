/*
 * Dagger factory class, marked generated, registered as the Factory for HeadersInterceptor, with
 * empty scope and qualifier metadata.
 */
package com.xm.webTrader.network.interceptors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
    @Override
    public HeadersInterceptor get() {
        throw null;
    }
}
