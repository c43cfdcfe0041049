/*
 * Builds FormErrorManager from five dependencies: a Store, a ManageAccountsService, a UserManager,
 * an RFRAdvancedManager and a coroutine dispatcher. get pulls one value from each provider, in
 * constructor order, and passes them to newInstance. create and newInstance are the static forms,
 * for a component or for callers that already hold the values.
 */
package com.xm.feature.account_creation.presentation.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The singleton scope is only recorded here; get itself builds a new FormErrorManager on every
 * call, so a single shared instance depends on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FormErrorManager_Factory implements Factory<FormErrorManager> {
  private final Provider<com.xm.tka.Store> storeProvider;
  private final Provider<com.xm.feature.manage_accounts.ManageAccountsService> managerAccountsServiceProvider;
  private final Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;
  private final Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider;
  /**
   * Named ioDispatcher, yet any CoroutineDispatcher the binding supplies is passed through as is.
   */
  private final Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider;

  public FormErrorManager_Factory(Provider<com.xm.tka.Store> storeProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> managerAccountsServiceProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    this.storeProvider = storeProvider;
    this.managerAccountsServiceProvider = managerAccountsServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.rfrAdvancedManagerProvider = rfrAdvancedManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FormErrorManager get() {
    // Providers are read left to right; if one throws, the later ones are not queried and nothing
    // is built.
    return newInstance(storeProvider.get(), managerAccountsServiceProvider.get(), userManagerProvider.get(), rfrAdvancedManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static FormErrorManager_Factory create(Provider<com.xm.tka.Store> storeProvider, Provider<com.xm.feature.manage_accounts.ManageAccountsService> managerAccountsServiceProvider, Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, Provider<com.xm.webTrader.managers.RFRAdvancedManager> rfrAdvancedManagerProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> ioDispatcherProvider) {
    return new FormErrorManager_Factory(storeProvider, managerAccountsServiceProvider, userManagerProvider, rfrAdvancedManagerProvider, ioDispatcherProvider);
  }

  public static FormErrorManager newInstance(com.xm.tka.Store store, com.xm.feature.manage_accounts.ManageAccountsService managerAccountsService, com.xm.webTrader.managers.UserManager userManager, com.xm.webTrader.managers.RFRAdvancedManager rfrAdvancedManager, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
    // Argument order follows FormErrorManager's constructor exactly.
    return new FormErrorManager(store, managerAccountsService, userManager, rfrAdvancedManager, ioDispatcher);
  }
}
