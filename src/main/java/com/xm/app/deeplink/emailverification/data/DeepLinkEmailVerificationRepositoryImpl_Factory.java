/*
 * Builds DeepLinkEmailVerificationRepositoryImpl from an API and a Logger. get pulls one of each
 * from its providers and passes them to newInstance, which calls the constructor directly. This
 * repository type is the first dependency that DeepLinkEmailVerificationUseCaseImpl_Factory asks
 * for.
 */
package com.xm.app.deeplink.emailverification.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkEmailVerificationRepositoryImpl_Factory implements Factory<DeepLinkEmailVerificationRepositoryImpl> {
  private final Provider<com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi> deepLinkEmailVerificationApiProvider;
  private final Provider<com.trading.core.util.Logger> loggerProvider;

  public DeepLinkEmailVerificationRepositoryImpl_Factory(Provider<com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi> deepLinkEmailVerificationApiProvider, Provider<com.trading.core.util.Logger> loggerProvider) {
    this.deepLinkEmailVerificationApiProvider = deepLinkEmailVerificationApiProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached: each call asks both providers again and builds a new repository.
   */
  @Override
  public DeepLinkEmailVerificationRepositoryImpl get() {
    return newInstance(deepLinkEmailVerificationApiProvider.get(), loggerProvider.get());
  }

  public static DeepLinkEmailVerificationRepositoryImpl_Factory create(Provider<com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi> deepLinkEmailVerificationApiProvider, Provider<com.trading.core.util.Logger> loggerProvider) {
    return new DeepLinkEmailVerificationRepositoryImpl_Factory(deepLinkEmailVerificationApiProvider, loggerProvider);
  }

  /**
   * Arguments follow the constructor's order, API first and then logger. It needs no providers, so
   * it can build the repository from ready objects, for example in a test.
   */
  public static DeepLinkEmailVerificationRepositoryImpl newInstance(com.xm.app.deeplink.emailverification.data.DeepLinkEmailVerificationApi deepLinkEmailVerificationApi, com.trading.core.util.Logger logger) {
    return new DeepLinkEmailVerificationRepositoryImpl(deepLinkEmailVerificationApi, logger);
  }
}
