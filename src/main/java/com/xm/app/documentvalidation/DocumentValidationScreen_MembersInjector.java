/*
 * Fills DocumentValidationScreen's analytics field. injectMembers obtains a value from the
 * provider and hands it to the static injectAnalytics, which callers that already hold an instance
 * can also call directly.
 */
package com.xm.app.documentvalidation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationScreen_MembersInjector implements MembersInjector<DocumentValidationScreen> {
  private final Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider;

  public DocumentValidationScreen_MembersInjector(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<DocumentValidationScreen> create(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    return new DocumentValidationScreen_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(DocumentValidationScreen instance) {
    // The provider is called on every injection; whether it returns the same instance each time
    // depends on how the provider is bound.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.xm.app.documentvalidation.DocumentValidationScreen.analytics")
  public static void injectAnalytics(DocumentValidationScreen instance, com.xm.app.documentvalidation.DocumentValidationAnalytics analytics) {
    // Direct field write, so analytics cannot be private and stays reachable from this package.
    instance.analytics = analytics;
  }
}
