/*
 * Fills OnboardingFragment's legacyErrorHandler field from a provider. injectMembers reads one
 * value per call and passes it to the static injectLegacyErrorHandler, which assigns the field
 * directly, so the field must be visible from this package.
 */
package com.xm.feature.community.ui.onboarding;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;

  public OnboardingFragment_MembersInjector(Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider) {
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider) {
    return new OnboardingFragment_MembersInjector(legacyErrorHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // Asks the provider again on every call, so whether two fragments share a handler depends on
    // that provider.
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
  }

  /**
   * The annotation names the field this method fills. Being static, the method can set the field
   * without a MembersInjector instance.
   */
  @InjectedFieldSignature("com.xm.feature.community.ui.onboarding.OnboardingFragment.legacyErrorHandler")
  public static void injectLegacyErrorHandler(OnboardingFragment instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }
}
