package com.xm.feature.landing_page;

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
public final class LandingPageModule_Companion_ProvideLandingPageServiceFactory implements Factory<com.xm.feature.landing_page.LandingPageService> {
  private final javax.inject.Provider<com.xm.feature.landing_page.LandingPageServiceImpl> serviceProvider;

  public LandingPageModule_Companion_ProvideLandingPageServiceFactory(javax.inject.Provider<com.xm.feature.landing_page.LandingPageServiceImpl> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public com.xm.feature.landing_page.LandingPageService get() {
    return provideLandingPageService(serviceProvider.get());
  }

  public static LandingPageModule_Companion_ProvideLandingPageServiceFactory create(javax.inject.Provider<com.xm.feature.landing_page.LandingPageServiceImpl> serviceProvider) {
    return new LandingPageModule_Companion_ProvideLandingPageServiceFactory(serviceProvider);
  }

  public static com.xm.feature.landing_page.LandingPageService provideLandingPageService(com.xm.feature.landing_page.LandingPageServiceImpl service) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.landing_page.LandingPageModule.Companion.provideLandingPageService(service));
  }
}
