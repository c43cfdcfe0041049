/*
 * Dagger factory registered as Factory<Retrofit>, with no injected dependencies.
 */
package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Unqualified and unscoped, as the empty metadata annotations record.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class BridgeModule_Companion_ProvideCoRetrofitFactory implements Factory<Retrofit> {
    @Override
    public final Retrofit get() {
        throw null;
    }
}
