package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.WebSocket;

/**
 * Dagger factory whose product is itself okhttp3's WebSocket.Factory, hence the doubled suffix.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideWtWebSocketFactoryFactory implements Factory<WebSocket.Factory> {
    @Override
    public final Object get() {
        throw null;
    }
}
