/*
 * Builds DocumentValidationRepositoryImpl objects for Dagger from five providers: a user manager,
 * a URL provider, the validation API, a logger and a language string. The constructor only stores
 * the providers. Each get() resolves all five in declaration order and hands the values to
 * newInstance, which passes them unchanged to the repository constructor. The static create and
 * newInstance let other Dagger code build the factory, or the repository itself, without an
 * existing factory instance.
 */
package com.xm.app.documentvalidation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded and get() keeps no reference to what it built, so every call constructs a
 * new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentValidationRepositoryImpl_Factory implements Factory<DocumentValidationRepositoryImpl> {
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.trading.model.UrlProvider> urlProviderProvider;
  private final Provider<com.xm.app.documentvalidation.data.DocumentValidationApi> documentValidationApiProvider;
  private final Provider<com.trading.core.util.Logger> loggerProvider;
  private final Provider<String> languageProvider;

  public DocumentValidationRepositoryImpl_Factory(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.model.UrlProvider> urlProviderProvider, Provider<com.xm.app.documentvalidation.data.DocumentValidationApi> documentValidationApiProvider, Provider<com.trading.core.util.Logger> loggerProvider, Provider<String> languageProvider) {
    this.userManagerProvider = userManagerProvider;
    this.urlProviderProvider = urlProviderProvider;
    this.documentValidationApiProvider = documentValidationApiProvider;
    this.loggerProvider = loggerProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public DocumentValidationRepositoryImpl get() {
    // Argument order must match the repository constructor. The five types all differ, so a
    // mismatched order fails to compile rather than passing a wrong value.
    return newInstance(userManagerProvider.get(), urlProviderProvider.get(), documentValidationApiProvider.get(), loggerProvider.get(), languageProvider.get());
  }

  public static DocumentValidationRepositoryImpl_Factory create(Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.trading.model.UrlProvider> urlProviderProvider, Provider<com.xm.app.documentvalidation.data.DocumentValidationApi> documentValidationApiProvider, Provider<com.trading.core.util.Logger> loggerProvider, Provider<String> languageProvider) {
    return new DocumentValidationRepositoryImpl_Factory(userManagerProvider, urlProviderProvider, documentValidationApiProvider, loggerProvider, languageProvider);
  }

  public static DocumentValidationRepositoryImpl newInstance(com.xm.webTrader.managers.UserManager userManager, com.trading.model.UrlProvider urlProvider, com.xm.app.documentvalidation.data.DocumentValidationApi documentValidationApi, com.trading.core.util.Logger logger, String language) {
    return new DocumentValidationRepositoryImpl(userManager, urlProvider, documentValidationApi, logger, language);
  }
}
