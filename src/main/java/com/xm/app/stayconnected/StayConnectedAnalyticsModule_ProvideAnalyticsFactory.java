package com.xm.app.stayconnected;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StayConnectedAnalyticsModule_ProvideAnalyticsFactory implements Factory<com.xm.app.stayconnected.StayConnectedAnalytics> {
  private final com.xm.app.stayconnected.StayConnectedAnalyticsModule module;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  private final javax.inject.Provider<java.util.Map<java.lang.String, java.lang.String>> parametersProvider;

  public StayConnectedAnalyticsModule_ProvideAnalyticsFactory(com.xm.app.stayconnected.StayConnectedAnalyticsModule module, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<java.util.Map<java.lang.String, java.lang.String>> parametersProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.parametersProvider = parametersProvider;
  }

  @Override
  public com.xm.app.stayconnected.StayConnectedAnalytics get() {
    return provideAnalytics(module, userManagerProvider.get(), parametersProvider.get());
  }

  public static StayConnectedAnalyticsModule_ProvideAnalyticsFactory create(com.xm.app.stayconnected.StayConnectedAnalyticsModule module, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider, javax.inject.Provider<java.util.Map<java.lang.String, java.lang.String>> parametersProvider) {
    return new StayConnectedAnalyticsModule_ProvideAnalyticsFactory(module, userManagerProvider, parametersProvider);
  }

  public static com.xm.app.stayconnected.StayConnectedAnalytics provideAnalytics(com.xm.app.stayconnected.StayConnectedAnalyticsModule instance, com.xm.webTrader.managers.UserManager userManager, java.util.Map<java.lang.String, java.lang.String> parameters) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalytics(userManager, parameters));
  }
}
