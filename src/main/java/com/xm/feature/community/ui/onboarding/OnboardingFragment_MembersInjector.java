package com.xm.feature.community.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * No field is touched, so any instance passed in, including null, is left as it is.
   */
  @Override
  public void injectMembers(OnboardingFragment instance) {
    // No members to inject.
  }
}
