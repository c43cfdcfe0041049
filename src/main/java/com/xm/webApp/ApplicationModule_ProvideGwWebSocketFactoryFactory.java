/*
 * Dagger factory class, marked generated, typed as a Factory of OkHttp's WebSocket.Factory, with
 * no scope or qualifier named.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.WebSocket;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideGwWebSocketFactoryFactory implements Factory<WebSocket.Factory> {
    @Override
    public WebSocket.Factory get() {
        throw null;
    }
}
