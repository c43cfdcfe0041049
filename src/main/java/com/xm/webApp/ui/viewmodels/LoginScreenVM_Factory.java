/*
 * Dagger factory that builds LoginScreenVM. It holds one Provider per constructor argument, and
 * get asks each provider for a value and passes them in constructor order to newInstance, which
 * calls the constructor directly. create wraps a set of providers in a new factory, and
 * newInstance can also be called with ready-made arguments. A new ViewModel is built on every get
 * call.
 */
package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginScreenVM_Factory implements Factory<LoginScreenVM> {
  /**
   * Each provider is asked only when get runs, so dependencies are resolved per ViewModel built
   * rather than when the factory is made.
   */
  private final Provider<android.app.Application> applicationProvider;
  private final Provider<com.xm.webTrader.XmWebTrader> webTraderProvider;
  private final Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider;
  private final Provider<com.xm.security.managers.SecurityManager> securityManagerProvider;
  private final Provider<com.xm.webapp.managers.LoginManager> loginManagerProvider;
  private final Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;

  public LoginScreenVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.xm.webapp.managers.LoginManager> loginManagerProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.webTraderProvider = webTraderProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
  }

  @Override
  public LoginScreenVM get() {
    // The argument order must match the LoginScreenVM constructor: application, web trader,
    // preferences, security manager, login manager, biometrics preferences.
    return newInstance(applicationProvider.get(), webTraderProvider.get(), preferencesProvider.get(), securityManagerProvider.get(), loginManagerProvider.get(), biometricsPreferencesProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the providers and calls none of them.
   */
  public static LoginScreenVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.webTrader.XmWebTrader> webTraderProvider, Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.xm.webapp.managers.LoginManager> loginManagerProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider) {
    return new LoginScreenVM_Factory(applicationProvider, webTraderProvider, preferencesProvider, securityManagerProvider, loginManagerProvider, biometricsPreferencesProvider);
  }

  public static LoginScreenVM newInstance(android.app.Application application, com.xm.webTrader.XmWebTrader webTrader, com.xm.webapp.managers.XmSharedPreference preferences, com.xm.security.managers.SecurityManager securityManager, com.xm.webapp.managers.LoginManager loginManager, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences) {
    return new LoginScreenVM(application, webTrader, preferences, securityManager, loginManager, biometricsPreferences);
  }
}
