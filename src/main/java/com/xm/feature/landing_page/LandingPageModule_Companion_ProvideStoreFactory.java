package com.xm.feature.landing_page;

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
public final class LandingPageModule_Companion_ProvideStoreFactory implements Factory<com.xm.tka.Store<com.xm.feature.landing_page.LandingPageState, com.xm.feature.landing_page.LandingPageAction>> {
  private final javax.inject.Provider<com.xm.feature.landing_page.LandingPageEnvironment> environmentProvider;

  public LandingPageModule_Companion_ProvideStoreFactory(javax.inject.Provider<com.xm.feature.landing_page.LandingPageEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.landing_page.LandingPageState, com.xm.feature.landing_page.LandingPageAction> get() {
    return provideStore(environmentProvider.get());
  }

  public static LandingPageModule_Companion_ProvideStoreFactory create(javax.inject.Provider<com.xm.feature.landing_page.LandingPageEnvironment> environmentProvider) {
    return new LandingPageModule_Companion_ProvideStoreFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.landing_page.LandingPageState, com.xm.feature.landing_page.LandingPageAction> provideStore(com.xm.feature.landing_page.LandingPageEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.landing_page.LandingPageModule.Companion.provideStore(environment));
  }
}
