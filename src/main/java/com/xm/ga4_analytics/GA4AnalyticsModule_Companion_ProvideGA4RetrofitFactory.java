package com.xm.ga4_analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GA4AnalyticsModule_Companion_ProvideGA4RetrofitFactory implements Factory<Retrofit>
{
    @Override
    public Retrofit get() {
        throw null;
    }
}
