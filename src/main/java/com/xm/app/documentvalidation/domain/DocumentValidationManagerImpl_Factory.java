/*
 * Supplies DocumentValidationManagerImpl to Dagger from seven dependencies: an Android context,
 * WorkManager, the repository implementation, a document validator, the user manager, a logger and
 * a scheduler provider. The constructor only keeps the providers. get() resolves each one in
 * declaration order and forwards the values through newInstance to the manager's constructor.
 * create and newInstance are static entry points for code that builds the factory or the manager
 * without holding a factory instance.
 */
package com.xm.app.documentvalidation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The ActivityRetainedScoped value records the manager's scope, but this class still constructs a
 * new object on every get(). Keeping one instance per activity-retained component is left to
 * whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationManagerImpl_Factory implements Factory<DocumentValidationManagerImpl> {
  private final Provider<android.content.Context> contextProvider;
  private final Provider<androidx.work.WorkManager> workManagerProvider;
  /**
   * Declared as the concrete DocumentValidationRepositoryImpl rather than an interface, so the
   * manager depends on that implementation class directly.
   */
  private final Provider<com.xm.app.documentvalidation.data.DocumentValidationRepositoryImpl> documentValidationRepositoryProvider;
  private final Provider<com.xm.app.documentvalidation.domain.DocumentValidator> documentValidatorProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.trading.core.util.Logger> loggerProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public DocumentValidationManagerImpl_Factory(Provider<android.content.Context> contextProvider, Provider<androidx.work.WorkManager> workManagerProvider, Provider<com.xm.app.documentvalidation.data.DocumentValidationRepositoryImpl> documentValidationRepositoryProvider, Provider<com.xm.app.documentvalidation.domain.DocumentValidator> documentValidatorProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.util.Logger> loggerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
    this.documentValidationRepositoryProvider = documentValidationRepositoryProvider;
    this.documentValidatorProvider = documentValidatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggerProvider = loggerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DocumentValidationManagerImpl get() {
    // Seven lookups run on each call. If any provider throws, no manager is built and the
    // exception reaches the caller.
    return newInstance(contextProvider.get(), workManagerProvider.get(), documentValidationRepositoryProvider.get(), documentValidatorProvider.get(), userManagerProvider.get(), loggerProvider.get(), schedulerProviderProvider.get());
  }

  public static DocumentValidationManagerImpl_Factory create(Provider<android.content.Context> contextProvider, Provider<androidx.work.WorkManager> workManagerProvider, Provider<com.xm.app.documentvalidation.data.DocumentValidationRepositoryImpl> documentValidationRepositoryProvider, Provider<com.xm.app.documentvalidation.domain.DocumentValidator> documentValidatorProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.util.Logger> loggerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new DocumentValidationManagerImpl_Factory(contextProvider, workManagerProvider, documentValidationRepositoryProvider, documentValidatorProvider, userManagerProvider, loggerProvider, schedulerProviderProvider);
  }

  /**
   * The parameter order mirrors the manager constructor. All seven types differ, so a reorder that
   * mismatches them fails to compile.
   */
  public static DocumentValidationManagerImpl newInstance(android.content.Context context, androidx.work.WorkManager workManager, com.xm.app.documentvalidation.data.DocumentValidationRepositoryImpl documentValidationRepository, com.xm.app.documentvalidation.domain.DocumentValidator documentValidator, com.xm.webTrader.managers.UserManager userManager, com.trading.core.util.Logger logger, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return new DocumentValidationManagerImpl(context, workManager, documentValidationRepository, documentValidator, userManager, logger, schedulerProvider);
  }
}
