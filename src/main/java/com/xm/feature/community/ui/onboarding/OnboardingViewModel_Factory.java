package com.xm.feature.community.ui.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for OnboardingViewModel; it holds no fields, so it takes no providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  @Override
  public final OnboardingViewModel get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
