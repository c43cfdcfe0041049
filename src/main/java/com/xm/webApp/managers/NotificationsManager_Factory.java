/*
 * Dagger factory that builds a NotificationsManager from an application-state provider, a Context
 * and a deep-link handler. get() resolves the three providers in that order on every call and
 * passes the values to newInstance, which calls the constructor. create just stores the providers.
 */
package com.xm.webapp.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, and the factory keeps nothing, so every
 * get() returns a new manager with freshly resolved dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<com.xm.util.ApplicationState.Provider> applicationStateProviderProvider;
  private final Provider<android.content.Context> contextProvider;
  private final Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider;

  public NotificationsManager_Factory(Provider<com.xm.util.ApplicationState.Provider> applicationStateProviderProvider, Provider<android.content.Context> contextProvider, Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider) {
    this.applicationStateProviderProvider = applicationStateProviderProvider;
    this.contextProvider = contextProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  @Override
  public NotificationsManager get() {
    return newInstance(applicationStateProviderProvider.get(), contextProvider.get(), deepLinkHandlerProvider.get());
  }

  public static NotificationsManager_Factory create(Provider<com.xm.util.ApplicationState.Provider> applicationStateProviderProvider, Provider<android.content.Context> contextProvider, Provider<com.xm.webapp.managers.DeepLinkHandler> deepLinkHandlerProvider) {
    return new NotificationsManager_Factory(applicationStateProviderProvider, contextProvider, deepLinkHandlerProvider);
  }

  /**
   * Builds directly from values already in hand; no provider is consulted.
   */
  public static NotificationsManager newInstance(com.xm.util.ApplicationState.Provider applicationStateProvider, android.content.Context context, com.xm.webapp.managers.DeepLinkHandler deepLinkHandler) {
    return new NotificationsManager(applicationStateProvider, context, deepLinkHandler);
  }
}
