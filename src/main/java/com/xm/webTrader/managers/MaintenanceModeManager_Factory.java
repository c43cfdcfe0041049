/*
 * Dagger factory for the singleton MaintenanceModeManager, whose only dependency is the
 * maintenance-mode API. get resolves that provider and passes the result to newInstance, which
 * calls the constructor.
 */
package com.xm.webTrader.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceModeManager_Factory implements Factory<MaintenanceModeManager> {
  private final Provider<com.xm.webTrader.network.MaintenanceModeAPI> maintenanceModeAPIProvider;

  public MaintenanceModeManager_Factory(Provider<com.xm.webTrader.network.MaintenanceModeAPI> maintenanceModeAPIProvider) {
    this.maintenanceModeAPIProvider = maintenanceModeAPIProvider;
  }

  @Override
  public MaintenanceModeManager get() {
    // Returns a new manager on each call; the component, not this factory, enforces the Singleton
    // scope noted on the class.
    return newInstance(maintenanceModeAPIProvider.get());
  }

  public static MaintenanceModeManager_Factory create(Provider<com.xm.webTrader.network.MaintenanceModeAPI> maintenanceModeAPIProvider) {
    return new MaintenanceModeManager_Factory(maintenanceModeAPIProvider);
  }

  public static MaintenanceModeManager newInstance(com.xm.webTrader.network.MaintenanceModeAPI maintenanceModeAPI) {
    return new MaintenanceModeManager(maintenanceModeAPI);
  }
}
