/*
 * Dagger members injector that fills LoginActivity's fields: it holds one provider per field, and
 * injectMembers fetches a value from each and assigns it through a static helper for that field.
 * Because the helpers are public and static, they can also set a single field from an existing
 * value without an injector instance. Nine fields are set, each by a plain assignment, so they
 * must be accessible from this package.
 */
package com.xm.feature.authentication.presentation.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are held unresolved; nothing is fetched until injectMembers runs, so building this
   * injector creates no dependencies.
   */
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.legacy.LegacyDialogManager> legacyDialogManagerProvider;
  private final Provider<com.xm.feature.authentication.presentation.login.LoginActivitySetup> loginActivitySetupProvider;
  private final Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider;
  private final Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider;
  private final Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider;
  private final Provider<com.xm.feature.authentication.presentation.PreLoginRiskViewProvider> preLoginRiskViewProviderProvider;
  private final Provider<com.xm.feature.authentication.presentation.AuthenticationCoordinator> authenticationCoordinatorProvider;
  private final Provider<com.xm.security.managers.SecurityManager> securityManagerProvider;

  /**
   * Stores the nine providers as given, with no null checks.
   */
  public LoginActivity_MembersInjector(Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.legacy.LegacyDialogManager> legacyDialogManagerProvider, Provider<com.xm.feature.authentication.presentation.login.LoginActivitySetup> loginActivitySetupProvider, Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.feature.authentication.presentation.PreLoginRiskViewProvider> preLoginRiskViewProviderProvider, Provider<com.xm.feature.authentication.presentation.AuthenticationCoordinator> authenticationCoordinatorProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider) {
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.legacyDialogManagerProvider = legacyDialogManagerProvider;
    this.loginActivitySetupProvider = loginActivitySetupProvider;
    this.fullStoryRepositoryProvider = fullStoryRepositoryProvider;
    this.versionManagerObserverFactoryProvider = versionManagerObserverFactoryProvider;
    this.biometricsPreferencesProvider = biometricsPreferencesProvider;
    this.preLoginRiskViewProviderProvider = preLoginRiskViewProviderProvider;
    this.authenticationCoordinatorProvider = authenticationCoordinatorProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<LoginActivity>, forwarding the nine providers in
   * the same order as the constructor.
   */
  public static MembersInjector<LoginActivity> create(Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.legacy.LegacyDialogManager> legacyDialogManagerProvider, Provider<com.xm.feature.authentication.presentation.login.LoginActivitySetup> loginActivitySetupProvider, Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider, Provider<com.xm.webTrader.managers.BiometricsPreferences> biometricsPreferencesProvider, Provider<com.xm.feature.authentication.presentation.PreLoginRiskViewProvider> preLoginRiskViewProviderProvider, Provider<com.xm.feature.authentication.presentation.AuthenticationCoordinator> authenticationCoordinatorProvider, Provider<com.xm.security.managers.SecurityManager> securityManagerProvider) {
    return new LoginActivity_MembersInjector(legacyErrorHandlerProvider, legacyDialogManagerProvider, loginActivitySetupProvider, fullStoryRepositoryProvider, versionManagerObserverFactoryProvider, biometricsPreferencesProvider, preLoginRiskViewProviderProvider, authenticationCoordinatorProvider, securityManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are set in declaration order with one provider call each; a provider that throws
    // leaves the fields before it set and the rest untouched.
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectLegacyDialogManager(instance, legacyDialogManagerProvider.get());
    injectLoginActivitySetup(instance, loginActivitySetupProvider.get());
    injectFullStoryRepository(instance, fullStoryRepositoryProvider.get());
    injectVersionManagerObserverFactory(instance, versionManagerObserverFactoryProvider.get());
    injectBiometricsPreferences(instance, biometricsPreferencesProvider.get());
    injectPreLoginRiskViewProvider(instance, preLoginRiskViewProviderProvider.get());
    injectAuthenticationCoordinator(instance, authenticationCoordinatorProvider.get());
    // Injecting again calls every provider again and overwrites all nine fields;
    // Hilt_LoginActivity's injected flag is what stops a second run.
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.legacyErrorHandler")
  public static void injectLegacyErrorHandler(LoginActivity instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    // Direct assignment with no null check, so a null from the provider is stored as is.
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.legacyDialogManager")
  public static void injectLegacyDialogManager(LoginActivity instance, com.xm.legacy.LegacyDialogManager legacyDialogManager) {
    // The InjectedFieldSignature string above must name the same LoginActivity field that this
    // line assigns.
    instance.legacyDialogManager = legacyDialogManager;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.loginActivitySetup")
  public static void injectLoginActivitySetup(LoginActivity instance, com.xm.feature.authentication.presentation.login.LoginActivitySetup loginActivitySetup) {
    // LoginActivitySetup comes from this activity's own package; like every helper here, it
    // overwrites any earlier value.
    instance.loginActivitySetup = loginActivitySetup;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.fullStoryRepository")
  public static void injectFullStoryRepository(LoginActivity instance, com.xm.webTrader.managers.FullStoryRepository fullStoryRepository) {
    // The value is stored as given; a provider that returns a new object on each call gives each
    // injection its own instance.
    instance.fullStoryRepository = fullStoryRepository;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.versionManagerObserverFactory")
  public static void injectVersionManagerObserverFactory(LoginActivity instance, com.xm.version_manager.utils.VersionManagerObserver.Factory versionManagerObserverFactory) {
    // Stores the VersionManagerObserver.Factory itself, not an observer built from it.
    instance.versionManagerObserverFactory = versionManagerObserverFactory;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.biometricsPreferences")
  public static void injectBiometricsPreferences(LoginActivity instance, com.xm.webTrader.managers.BiometricsPreferences biometricsPreferences) {
    // BiometricsPreferences is also taken by LoginViewModel_Factory and
    // MfaVerificationEnvironment_Factory; whether the activity and those objects share one
    // instance depends on the binding's scope.
    instance.biometricsPreferences = biometricsPreferences;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.preLoginRiskViewProvider")
  public static void injectPreLoginRiskViewProvider(LoginActivity instance, com.xm.feature.authentication.presentation.PreLoginRiskViewProvider preLoginRiskViewProvider) {
    // Receives the PreLoginRiskViewProvider object itself rather than a javax.inject Provider, so
    // it is resolved at injection time.
    instance.preLoginRiskViewProvider = preLoginRiskViewProvider;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.authenticationCoordinator")
  public static void injectAuthenticationCoordinator(LoginActivity instance, com.xm.feature.authentication.presentation.AuthenticationCoordinator authenticationCoordinator) {
    // Set eighth by injectMembers, after every field above it has been assigned.
    instance.authenticationCoordinator = authenticationCoordinator;
  }

  @InjectedFieldSignature("com.xm.feature.authentication.presentation.login.LoginActivity.securityManager")
  public static void injectSecurityManager(LoginActivity instance, com.xm.security.managers.SecurityManager securityManager) {
    // The last field injectMembers assigns; SecurityManager is the same type
    // LoginViewModel_Factory and MfaVerificationEnvironment_Factory take.
    instance.securityManager = securityManager;
  }
}
