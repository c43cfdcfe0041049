package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_ProvidesLandingPageLoadingFactory implements Factory<com.xm.webTrader.managers.LandingPageLoading> {
  private final javax.inject.Provider<com.xm.feature.landing_page.LandingPageServiceImpl> serviceProvider;

  public ApplicationModule_Companion_ProvidesLandingPageLoadingFactory(javax.inject.Provider<com.xm.feature.landing_page.LandingPageServiceImpl> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public com.xm.webTrader.managers.LandingPageLoading get() {
    return providesLandingPageLoading(serviceProvider.get());
  }

  public static ApplicationModule_Companion_ProvidesLandingPageLoadingFactory create(javax.inject.Provider<com.xm.feature.landing_page.LandingPageServiceImpl> serviceProvider) {
    return new ApplicationModule_Companion_ProvidesLandingPageLoadingFactory(serviceProvider);
  }

  public static com.xm.webTrader.managers.LandingPageLoading providesLandingPageLoading(com.xm.feature.landing_page.LandingPageServiceImpl service) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.providesLandingPageLoading(service));
  }
}
