/*
 * Sets the two injected fields of a FormsFragment: its FormsViewModel.FactoryBuilder and its
 * DocumentValidationAnalytics. The constructor only stores the providers. injectMembers draws one
 * value from each provider, builder first, and passes each to a static setter that assigns the
 * field directly.
 */
package com.xm.app.documentvalidation.ui.validationforms.forms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FormsFragment_MembersInjector implements MembersInjector<FormsFragment> {
  private final Provider<com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewModel.FactoryBuilder> factoryBuilderProvider;
  private final Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider;

  public FormsFragment_MembersInjector(Provider<com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewModel.FactoryBuilder> factoryBuilderProvider, Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    this.factoryBuilderProvider = factoryBuilderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FormsFragment> create(Provider<com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewModel.FactoryBuilder> factoryBuilderProvider, Provider<com.xm.app.documentvalidation.DocumentValidationAnalytics> analyticsProvider) {
    return new FormsFragment_MembersInjector(factoryBuilderProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FormsFragment instance) {
    // Fields are set in this fixed order, with one provider call each per injectMembers call; if
    // the builder provider throws, analytics is left unset.
    injectFactoryBuilder(instance, factoryBuilderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns FormsFragment.factoryBuilder from this class, so that field must stay non-private and
   * visible in this package; a repeat call overwrites it.
   */
  @InjectedFieldSignature("com.xm.app.documentvalidation.ui.validationforms.forms.FormsFragment.factoryBuilder")
  public static void injectFactoryBuilder(FormsFragment instance, com.xm.app.documentvalidation.ui.validationforms.forms.FormsViewModel.FactoryBuilder factoryBuilder) {
    instance.factoryBuilder = factoryBuilder;
  }

  /**
   * Assigns FormsFragment.analytics directly; the annotation names the field so that a changed
   * field name must be matched here.
   */
  @InjectedFieldSignature("com.xm.app.documentvalidation.ui.validationforms.forms.FormsFragment.analytics")
  public static void injectAnalytics(FormsFragment instance, com.xm.app.documentvalidation.DocumentValidationAnalytics analytics) {
    instance.analytics = analytics;
  }
}
