/*
 * Builds ClientSupportEmailFormCompass instances for Dagger from an email form repository and a
 * dispatcher provider. Each get() pulls a value from both providers and hands them to newInstance,
 * so whether compasses share a repository depends on how those providers are scoped.
 */
package com.xm.feature.client_support.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSupportEmailFormCompass_Factory implements Factory<ClientSupportEmailFormCompass> {
  /**
   * Read once per get(); the repository it yields becomes the compass's first constructor
   * argument.
   */
  private final Provider<com.xm.feature.client_support.data.ClientSupportEmailFormRepositoryImpl> emailFormRepositoryProvider;
  private final Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider;

  public ClientSupportEmailFormCompass_Factory(Provider<com.xm.feature.client_support.data.ClientSupportEmailFormRepositoryImpl> emailFormRepositoryProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    this.emailFormRepositoryProvider = emailFormRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ClientSupportEmailFormCompass get() {
    // Providers are read in constructor-parameter order, repository first and dispatchers second.
    return newInstance(emailFormRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  /**
   * Static wiring entry point that only stores the providers; nothing is resolved until get()
   * runs.
   */
  public static ClientSupportEmailFormCompass_Factory create(Provider<com.xm.feature.client_support.data.ClientSupportEmailFormRepositoryImpl> emailFormRepositoryProvider, Provider<com.trading.core.coroutines.DispatcherProvider> dispatcherProviderProvider) {
    return new ClientSupportEmailFormCompass_Factory(emailFormRepositoryProvider, dispatcherProviderProvider);
  }

  /**
   * Builds a compass directly from ready values, bypassing the providers.
   */
  public static ClientSupportEmailFormCompass newInstance(com.xm.feature.client_support.data.ClientSupportEmailFormRepositoryImpl emailFormRepository, com.trading.core.coroutines.DispatcherProvider dispatcherProvider) {
    return new ClientSupportEmailFormCompass(emailFormRepository, dispatcherProvider);
  }
}
