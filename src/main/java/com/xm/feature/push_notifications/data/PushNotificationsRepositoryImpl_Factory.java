/*
 * Builds PushNotificationsRepositoryImpl for Dagger from four dependencies: a
 * PushNotificationsApi, a PushNotificationsRepository from the contract package, a
 * PushNotificationsConfig and a coroutine dispatcher. create or the constructor stores one
 * provider per dependency. get resolves all four in parameter order and passes them to
 * newInstance, which code that already holds resolved values can also call directly.
 */
package com.xm.feature.push_notifications.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsRepositoryImpl_Factory implements Factory<PushNotificationsRepositoryImpl> {
  private final Provider<com.xm.feature.push_notifications.data.PushNotificationsApi> apiProvider;
  /**
   * Although this is typed as the contract's PushNotificationsRepository, its value reaches the
   * constructor as the webtraderService argument, the second of four.
   */
  private final Provider<com.xm.contract.feature_push_notifications.PushNotificationsRepository> webtraderServiceProvider;
  private final Provider<com.xm.contract.feature_push_notifications.PushNotificationsConfig> configProvider;
  private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

  public PushNotificationsRepositoryImpl_Factory(Provider<com.xm.feature.push_notifications.data.PushNotificationsApi> apiProvider, Provider<com.xm.contract.feature_push_notifications.PushNotificationsRepository> webtraderServiceProvider, Provider<com.xm.contract.feature_push_notifications.PushNotificationsConfig> configProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.webtraderServiceProvider = webtraderServiceProvider;
    this.configProvider = configProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PushNotificationsRepositoryImpl get() {
    // The providers are queried left to right on every call, and nothing is kept afterwards.
    // Whether repeated get calls share dependency instances therefore depends on how those
    // providers are bound.
    return newInstance(apiProvider.get(), webtraderServiceProvider.get(), configProvider.get(), ioDispatcherProvider.get());
  }

  public static PushNotificationsRepositoryImpl_Factory create(Provider<com.xm.feature.push_notifications.data.PushNotificationsApi> apiProvider, Provider<com.xm.contract.feature_push_notifications.PushNotificationsRepository> webtraderServiceProvider, Provider<com.xm.contract.feature_push_notifications.PushNotificationsConfig> configProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    return new PushNotificationsRepositoryImpl_Factory(apiProvider, webtraderServiceProvider, configProvider, ioDispatcherProvider);
  }

  /**
   * A plain constructor call with no checks of its own. Arguments must keep the api,
   * webtraderService, config, ioDispatcher order of the constructor.
   */
  public static PushNotificationsRepositoryImpl newInstance(com.xm.feature.push_notifications.data.PushNotificationsApi api, com.xm.contract.feature_push_notifications.PushNotificationsRepository webtraderService, com.xm.contract.feature_push_notifications.PushNotificationsConfig config, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    return new PushNotificationsRepositoryImpl(api, webtraderService, config, ioDispatcher);
  }
}
