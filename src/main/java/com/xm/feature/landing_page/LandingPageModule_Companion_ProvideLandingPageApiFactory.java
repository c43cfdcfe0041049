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
public final class LandingPageModule_Companion_ProvideLandingPageApiFactory implements Factory<com.xm.feature.landing_page.data.LandingPageApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public LandingPageModule_Companion_ProvideLandingPageApiFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.feature.landing_page.data.LandingPageApi get() {
    return provideLandingPageApi(retrofitProvider.get());
  }

  public static LandingPageModule_Companion_ProvideLandingPageApiFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new LandingPageModule_Companion_ProvideLandingPageApiFactory(retrofitProvider);
  }

  public static com.xm.feature.landing_page.data.LandingPageApi provideLandingPageApi(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.landing_page.LandingPageModule.Companion.provideLandingPageApi(retrofit));
  }
}
