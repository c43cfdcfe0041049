/*
 * Dagger factory registered as Factory<HttpClient>, with no provider fields.
 */
package com.xm.webapp;

import com.xm.webTrader.managers.HttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The HttpClient binding is unqualified and unscoped, as the empty metadata shows.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideHttpClientFactory implements Factory<HttpClient> {
    @Override
    public final Object get() {
        throw null;
    }
}
