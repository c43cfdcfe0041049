/*
 * Dagger factory for MfaVerificationEnvironment: create stores eight providers, and each get()
 * pulls one value from every provider in declaration order and passes them to newInstance, which
 * calls the constructor directly. It takes the same login user, device, preference and security
 * manager types as LoginViewModel_Factory, plus the AuthenticationRepository also used by
 * MfaSettings_Factory and a SchedulerEnvironment.
 */
package com.xm.feature.authentication.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded, and get() calls the constructor each time, so every call returns a new
 * MfaVerificationEnvironment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaVerificationEnvironment_Factory implements Factory<MfaVerificationEnvironment> {
  private final Provider<com.xm.feature.authentication.LoginUser> loginUserProvider;
  private final Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider;
  /**
   * The same repository type MfaSettings_Factory depends on; the two factories fetch it
   * independently from their own providers.
   */
  private final Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider;
  private final Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;
  private final Provider<com.xm.security.managers.SecurityManager> securityManagerProvider;
  /**
   * A SchedulerEnvironment here, where LoginViewModel_Factory takes a SchedulerProvider instead.
   */
  private final Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider;

  /**
   * Providers are stored, not called, so building the factory creates no dependency and makes no
   * null checks.
   */
  public MfaVerificationEnvironment_Factory(Provider<com.xm.feature.authentication.LoginUser> loginUserProvider, Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider, Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    this.loginUserProvider = loginUserProvider;
    this.loginDeviceProvider = loginDeviceProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.credentialsSharedPreferencesProvider = credentialsSharedPreferencesProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerEnvironmentProvider = schedulerEnvironmentProvider;
  }

  @Override
  public MfaVerificationEnvironment get() {
    // Each provider is called once per get(), left to right; whether it returns a fresh or shared
    // object depends on the provider, not on this factory.
    return newInstance(loginUserProvider.get(), loginDeviceProvider.get(), authenticationRepositoryProvider.get(), userSharedPreferencesProvider.get(), credentialsSharedPreferencesProvider.get(), biometricsPreferencesProvider.get(), securityManagerProvider.get(), schedulerEnvironmentProvider.get());
  }

  /**
   * Forwards the eight providers to the constructor unchanged and in the same order.
   */
  public static MfaVerificationEnvironment_Factory create(Provider<com.xm.feature.authentication.LoginUser> loginUserProvider, Provider<com.xm.feature.authentication.LoginDevice> loginDeviceProvider, Provider<com.xm.data.AuthenticationRepository> authenticationRepositoryProvider, Provider<com.xm.webTrader.managers.UserSharedPreferences> userSharedPreferencesProvider, Provider<com.xm.webTrader.managers.CredentialsSharedPreferences> credentialsSharedPreferencesProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider, Provider<com.trading.core.tka.SchedulerEnvironment> schedulerEnvironmentProvider) {
    return new MfaVerificationEnvironment_Factory(loginUserProvider, loginDeviceProvider, authenticationRepositoryProvider, userSharedPreferencesProvider, credentialsSharedPreferencesProvider, biometricsPreferencesProvider, securityManagerProvider, schedulerEnvironmentProvider);
  }

  /**
   * Argument order must match MfaVerificationEnvironment's constructor, from loginUser through
   * schedulerEnvironment; values are passed on with no checks.
   */
  public static MfaVerificationEnvironment newInstance(com.xm.feature.authentication.LoginUser loginUser, com.xm.feature.authentication.LoginDevice loginDevice, com.xm.data.AuthenticationRepository authenticationRepository, com.xm.webTrader.managers.UserSharedPreferences userSharedPreferences, com.xm.webTrader.managers.CredentialsSharedPreferences credentialsSharedPreferences, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences, com.xm.security.managers.SecurityManager securityManager, com.trading.core.tka.SchedulerEnvironment schedulerEnvironment) {
    return new MfaVerificationEnvironment(loginUser, loginDevice, authenticationRepository, userSharedPreferences, credentialsSharedPreferences, biometricsPreferences, securityManager, schedulerEnvironment);
  }
}
