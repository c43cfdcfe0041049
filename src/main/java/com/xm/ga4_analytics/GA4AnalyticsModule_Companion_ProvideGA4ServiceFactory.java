package com.xm.ga4_analytics;

import com.xm.ga4_analytics.data.network.GA4AnalyticsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GA4AnalyticsModule_Companion_ProvideGA4ServiceFactory implements Factory<GA4AnalyticsApi>
{

    @Override
    public GA4AnalyticsApi get() {
        throw null;
    }
}
