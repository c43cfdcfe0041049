/*
 * Builds the document validation form environment for Dagger from five dependencies: a
 * street-address environment, the form repository, the user manager, analytics and a scheduler
 * environment. Each dependency arrives as a Provider held by the factory. get() resolves all five
 * and hands them to newInstance. newInstance calls the environment constructor directly. The empty
 * scope metadata means nothing here caches the result.
 */
package com.xm.feature.document_validation_form.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationFormEnvironment_Factory implements Factory<DocumentValidationFormEnvironment> {
  /**
   * The five provider fields are set once in the constructor and only read in get(). They stay in
   * the same order as the environment constructor's parameters.
   */
  private final Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider;
  private final Provider<com.xm.feature.document_validation_form.data.DocumentValidationFormRepository> documentValidationFormRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.feature.document_validation_form.DocumentValidationFormAnalytics> analyticsProvider;
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DocumentValidationFormEnvironment_Factory(Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider, Provider<com.xm.feature.document_validation_form.data.DocumentValidationFormRepository> documentValidationFormRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.document_validation_form.DocumentValidationFormAnalytics> analyticsProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    this.streetAddressEnvironmentProvider = streetAddressEnvironmentProvider;
    this.documentValidationFormRepositoryProvider = documentValidationFormRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
  }

  @Override
  public DocumentValidationFormEnvironment get() {
    // Calls every provider anew on each invocation and builds a new environment each time. A
    // provider that returns null passes that null on, because no check is made here.
    return newInstance(streetAddressEnvironmentProvider.get(), documentValidationFormRepositoryProvider.get(), userManagerProvider.get(), analyticsProvider.get(), schedulerEnvironmentProvider.get());
  }

  /**
   * Static entry point for building the factory; it does the same as the constructor.
   */
  public static DocumentValidationFormEnvironment_Factory create(Provider<com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl> streetAddressEnvironmentProvider, Provider<com.xm.feature.document_validation_form.data.DocumentValidationFormRepository> documentValidationFormRepositoryProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.feature.document_validation_form.DocumentValidationFormAnalytics> analyticsProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    return new DocumentValidationFormEnvironment_Factory(streetAddressEnvironmentProvider, documentValidationFormRepositoryProvider, userManagerProvider, analyticsProvider, schedulerEnvironmentProvider);
  }

  /**
   * Lets callers that already hold the five values build the environment without providers. The
   * arguments go to the constructor unchanged and in the same order.
   */
  public static DocumentValidationFormEnvironment newInstance(com.xm.feature.account_creation.domain.StreetAddressEnvironmentStubImpl streetAddressEnvironment, com.xm.feature.document_validation_form.data.DocumentValidationFormRepository documentValidationFormRepository, com.xm.webTrader.managers.UserManager userManager, com.xm.feature.document_validation_form.DocumentValidationFormAnalytics analytics, com.trading.core.tka.SchedulerEnvironment schedulerEnvironment) {
    return new DocumentValidationFormEnvironment(streetAddressEnvironment, documentValidationFormRepository, userManager, analytics, schedulerEnvironment);
  }
}
