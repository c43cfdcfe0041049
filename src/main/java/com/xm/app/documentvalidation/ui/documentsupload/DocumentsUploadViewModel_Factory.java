/*
 * Creates DocumentsUploadViewModel from a document validation manager, a user manager and a
 * scheduler provider. The providers are stored until get(), which resolves each once and passes
 * them through newInstance to the view model constructor in the same order. No instance is cached,
 * so every get() builds a new view model. Reuse across configuration changes is up to the
 * ViewModelProvider that asks for it.
 */
package com.xm.app.documentvalidation.ui.documentsupload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded, so the view model is unscoped in the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsUploadViewModel_Factory implements Factory<DocumentsUploadViewModel> {
  /**
   * Declared as the DocumentValidationManager interface rather than DocumentValidationManagerImpl,
   * so the view model gets whatever the graph binds to that interface.
   */
  private final Provider<com.xm.app.documentvalidation.domain.DocumentValidationManager> documentValidationManagerProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider;

  public DocumentsUploadViewModel_Factory(Provider<com.xm.app.documentvalidation.domain.DocumentValidationManager> documentValidationManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    this.documentValidationManagerProvider = documentValidationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public DocumentsUploadViewModel get() {
    return newInstance(documentValidationManagerProvider.get(), userManagerProvider.get(), schedulerProviderProvider.get());
  }

  public static DocumentsUploadViewModel_Factory create(Provider<com.xm.app.documentvalidation.domain.DocumentValidationManager> documentValidationManagerProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.core.provider.SchedulerProvider> schedulerProviderProvider) {
    return new DocumentsUploadViewModel_Factory(documentValidationManagerProvider, userManagerProvider, schedulerProviderProvider);
  }

  /**
   * The order is manager, user manager, scheduler provider, matching the constructor. The three
   * types differ, so a reorder that mismatches them fails to compile.
   */
  public static DocumentsUploadViewModel newInstance(com.xm.app.documentvalidation.domain.DocumentValidationManager documentValidationManager, com.xm.webTrader.managers.UserManager userManager, com.trading.core.provider.SchedulerProvider schedulerProvider) {
    return new DocumentsUploadViewModel(documentValidationManager, userManager, schedulerProvider);
  }
}
