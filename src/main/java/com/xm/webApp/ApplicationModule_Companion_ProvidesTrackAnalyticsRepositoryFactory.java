package com.xm.webapp;

import com.xm.contract.common_analytics.TrackAnalyticsRepositoryContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory binding TrackAnalyticsRepositoryContract, from ApplicationModule's companion
 * providesTrackAnalyticsRepository method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvidesTrackAnalyticsRepositoryFactory implements Factory<TrackAnalyticsRepositoryContract> {
    @Override
    public final Object get() {
        throw null;
    }
}
