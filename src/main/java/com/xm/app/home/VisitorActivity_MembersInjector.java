/*
 * Sets the six injected fields of a VisitorActivity: session recording, configuration, routing,
 * the application coordinator, legacy error handling and the version-manager observer factory. The
 * constructor stores one provider per field. injectMembers draws one value from each provider in a
 * fixed order and passes it to a static setter that assigns the field directly. create is a static
 * shortcut to the constructor.
 */
package com.xm.app.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VisitorActivity_MembersInjector implements MembersInjector<VisitorActivity> {
  /**
   * Providers stay unresolved until injectMembers runs; each injection pass draws one value from
   * each.
   */
  private final Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider;
  private final Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider;
  private final Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider;
  private final Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider;
  private final Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider;
  private final Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider;

  /**
   * Each argument is stored as given, in the same order used by create and injectMembers.
   */
  public VisitorActivity_MembersInjector(Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider) {
    this.fullStoryRepositoryProvider = fullStoryRepositoryProvider;
    this.configManagerProvider = configManagerProvider;
    this.activityRouterProvider = activityRouterProvider;
    this.applicationCoordinatorProvider = applicationCoordinatorProvider;
    this.legacyErrorHandlerProvider = legacyErrorHandlerProvider;
    this.versionManagerObserverFactoryProvider = versionManagerObserverFactoryProvider;
  }

  public static MembersInjector<VisitorActivity> create(Provider<com.xm.webTrader.managers.FullStoryRepository> fullStoryRepositoryProvider, Provider<com.xm.webTrader.managers.config.ConfigManager> configManagerProvider, Provider<com.xm.webapp.managers.ActivityRouter> activityRouterProvider, Provider<com.xm.webapp.ApplicationCoordinator> applicationCoordinatorProvider, Provider<com.xm.legacy.LegacyErrorHandler> legacyErrorHandlerProvider, Provider<com.xm.version_manager.utils.VersionManagerObserver.Factory> versionManagerObserverFactoryProvider) {
    return new VisitorActivity_MembersInjector(fullStoryRepositoryProvider, configManagerProvider, activityRouterProvider, applicationCoordinatorProvider, legacyErrorHandlerProvider, versionManagerObserverFactoryProvider);
  }

  @Override
  public void injectMembers(VisitorActivity instance) {
    // Fields are set in this order; if a provider throws, the fields after it keep their previous
    // values.
    injectFullStoryRepository(instance, fullStoryRepositoryProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectActivityRouter(instance, activityRouterProvider.get());
    injectApplicationCoordinator(instance, applicationCoordinatorProvider.get());
    injectLegacyErrorHandler(instance, legacyErrorHandlerProvider.get());
    injectVersionManagerObserverFactory(instance, versionManagerObserverFactoryProvider.get());
  }

  /**
   * Assigns VisitorActivity.fullStoryRepository from outside the class, so the field must stay
   * non-private and visible in this package.
   */
  @InjectedFieldSignature("com.xm.app.home.VisitorActivity.fullStoryRepository")
  public static void injectFullStoryRepository(VisitorActivity instance, com.xm.webTrader.managers.FullStoryRepository fullStoryRepository) {
    instance.fullStoryRepository = fullStoryRepository;
  }

  /**
   * Sets configManager; HomeViewModel_Factory draws a ConfigManager through its own provider.
   */
  @InjectedFieldSignature("com.xm.app.home.VisitorActivity.configManager")
  public static void injectConfigManager(VisitorActivity instance, com.xm.webTrader.managers.config.ConfigManager configManager) {
    instance.configManager = configManager;
  }

  /**
   * Assigns activityRouter directly; a repeat call overwrites the earlier value.
   */
  @InjectedFieldSignature("com.xm.app.home.VisitorActivity.activityRouter")
  public static void injectActivityRouter(VisitorActivity instance, com.xm.webapp.managers.ActivityRouter activityRouter) {
    instance.activityRouter = activityRouter;
  }

  /**
   * Sets applicationCoordinator; the annotation binds this setter to that field name.
   */
  @InjectedFieldSignature("com.xm.app.home.VisitorActivity.applicationCoordinator")
  public static void injectApplicationCoordinator(VisitorActivity instance, com.xm.webapp.ApplicationCoordinator applicationCoordinator) {
    instance.applicationCoordinator = applicationCoordinator;
  }

  /**
   * Assigns legacyErrorHandler with no check on the value passed.
   */
  @InjectedFieldSignature("com.xm.app.home.VisitorActivity.legacyErrorHandler")
  public static void injectLegacyErrorHandler(VisitorActivity instance, com.xm.legacy.LegacyErrorHandler legacyErrorHandler) {
    instance.legacyErrorHandler = legacyErrorHandler;
  }

  /**
   * Stores the VersionManagerObserver.Factory; this is the last field injectMembers sets.
   */
  @InjectedFieldSignature("com.xm.app.home.VisitorActivity.versionManagerObserverFactory")
  public static void injectVersionManagerObserverFactory(VisitorActivity instance, com.xm.version_manager.utils.VersionManagerObserver.Factory versionManagerObserverFactory) {
    instance.versionManagerObserverFactory = versionManagerObserverFactory;
  }
}
