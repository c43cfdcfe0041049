/*
 * Builds ValidationFormsViewModel instances for Dagger from a DocumentValidationManager provider
 * and a SchedulerProvider provider. Each get() call takes one value from each provider and passes
 * them, manager first, to newInstance, which runs the view model constructor. create wraps a pair
 * of providers in a new factory.
 */
package com.xm.app.documentvalidation.ui.validationforms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationFormsViewModel_Factory implements Factory<ValidationFormsViewModel> {
  private final Provider<com.xm.app.documentvalidation.domain.DocumentValidationManager> documentValidationManagerProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public ValidationFormsViewModel_Factory(Provider<com.xm.app.documentvalidation.domain.DocumentValidationManager> documentValidationManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.documentValidationManagerProvider = documentValidationManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ValidationFormsViewModel get() {
    // Nothing is cached, so two get() calls produce two separate view models.
    return newInstance(documentValidationManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static ValidationFormsViewModel_Factory create(Provider<com.xm.app.documentvalidation.domain.DocumentValidationManager> documentValidationManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new ValidationFormsViewModel_Factory(documentValidationManagerProvider, schedulerProviderProvider);
  }

  /**
   * Argument order must match the ValidationFormsViewModel constructor; a caller that already
   * holds both dependencies can build a view model without a factory.
   */
  public static ValidationFormsViewModel newInstance(com.xm.app.documentvalidation.domain.DocumentValidationManager documentValidationManager, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return new ValidationFormsViewModel(documentValidationManager, schedulerProvider);
  }
}
