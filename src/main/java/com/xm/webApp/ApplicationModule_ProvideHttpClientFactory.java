/*
 * Dagger factory class, marked generated, registered as the Factory for HttpClient, with no scope
 * or qualifier named in its metadata.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.HttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideHttpClientFactory implements Factory<HttpClient> {
    @Override
    public HttpClient get() {
        throw null;
    }
}
