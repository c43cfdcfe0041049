package com.xm.webapp;

import com.xm.webTrader.managers.CommunityLogoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the CommunityLogoutRepository binding from ApplicationModule's companion
 * providesCommunityLogoutRepository method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvidesCommunityLogoutRepositoryFactory implements Factory<CommunityLogoutRepository> {
    @Override
    public final Object get() {
        throw null;
    }
}
