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
public final class StayConnectedAnalyticsModule_ProvideCountryFactory implements Factory<java.lang.String> {
  private final com.xm.app.stayconnected.StayConnectedAnalyticsModule module;

  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public StayConnectedAnalyticsModule_ProvideCountryFactory(com.xm.app.stayconnected.StayConnectedAnalyticsModule module, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public java.lang.String get() {
    return provideCountry(module, userManagerProvider.get());
  }

  public static StayConnectedAnalyticsModule_ProvideCountryFactory create(com.xm.app.stayconnected.StayConnectedAnalyticsModule module, javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new StayConnectedAnalyticsModule_ProvideCountryFactory(module, userManagerProvider);
  }

  public static java.lang.String provideCountry(com.xm.app.stayconnected.StayConnectedAnalyticsModule instance, com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCountry(userManager));
  }
}
