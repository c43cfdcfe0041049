package com.xm.webapp;

import com.xm.webTrader.managers.LandingPageLoading;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the LandingPageLoading binding from ApplicationModule's companion
 * providesLandingPageLoading method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvidesLandingPageLoadingFactory implements Factory<LandingPageLoading> {
    @Override
    public final Object get() {
        throw null;
    }
}
