/*
 * Sets the injected analytics field of a ValidationFormsFragment. injectMembers takes one
 * DocumentValidationAnalytics from the stored provider and passes it to the static
 * injectAnalytics, which assigns the field directly.
 */
package com.xm.app.documentvalidation.ui.validationforms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ValidationFormsFragment_MembersInjector implements MembersInjector<ValidationFormsFragment> {
  private final Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider;

  public ValidationFormsFragment_MembersInjector(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ValidationFormsFragment> create(Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    return new ValidationFormsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ValidationFormsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field from outside the class, so ValidationFormsFragment.analytics must stay
   * non-private and visible in this package; the annotation records the field's full name.
   */
  @InjectedFieldSignature("com.xm.app.documentvalidation.ui.validationforms.ValidationFormsFragment.analytics")
  public static void injectAnalytics(ValidationFormsFragment instance, com.xm.app.documentvalidation.DocumentValidationAnalytics analytics) {
    instance.analytics = analytics;
  }
}
