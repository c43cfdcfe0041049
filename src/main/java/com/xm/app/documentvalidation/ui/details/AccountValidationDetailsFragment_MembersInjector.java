/*
 * Fills the analytics field of AccountValidationDetailsFragment. injectMembers resolves the
 * DocumentValidationAnalytics provider at call time and passes the value to the static
 * injectAnalytics, which writes the field directly. That field therefore cannot be private,
 * because it is written from this class.
 */
package com.xm.app.documentvalidation.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountValidationDetailsFragment_MembersInjector implements MembersInjector<AccountValidationDetailsFragment> {
  private final Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider;

  public AccountValidationDetailsFragment_MembersInjector(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AccountValidationDetailsFragment> create(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    return new AccountValidationDetailsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AccountValidationDetailsFragment instance) {
    // A fresh provider lookup on each call, so injecting the same fragment twice may store a
    // different analytics object.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.xm.app.documentvalidation.ui.details.AccountValidationDetailsFragment.analytics")
  public static void injectAnalytics(AccountValidationDetailsFragment instance, com.xm.app.documentvalidation.DocumentValidationAnalytics analytics) {
    // A plain assignment with no null check; a later call replaces the earlier value.
    instance.analytics = analytics;
  }
}
