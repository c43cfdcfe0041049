package com.xm.webapp;

import com.xm.contract.feature_community.CommunityEligibilityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the CommunityEligibilityChecker binding from ApplicationModule's companion
 * providesCommunityEligibilityChecker method.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ApplicationModule_Companion_ProvidesCommunityEligibilityCheckerFactory implements Factory<CommunityEligibilityChecker> {
    @Override
    public final Object get() {
        throw null;
    }
}
