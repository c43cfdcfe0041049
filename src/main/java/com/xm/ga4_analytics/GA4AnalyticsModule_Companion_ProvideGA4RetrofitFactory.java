package com.xm.ga4_analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.xm.ga4_analytics.data.network.qualifier.GA4Retrofit")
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
public final class GA4AnalyticsModule_Companion_ProvideGA4RetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  public GA4AnalyticsModule_Companion_ProvideGA4RetrofitFactory(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideGA4Retrofit(retrofitBuilderProvider.get());
  }

  public static GA4AnalyticsModule_Companion_ProvideGA4RetrofitFactory create(javax.inject.Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider) {
    return new GA4AnalyticsModule_Companion_ProvideGA4RetrofitFactory(retrofitBuilderProvider);
  }

  public static retrofit2.Retrofit provideGA4Retrofit(retrofit2.Retrofit.Builder retrofitBuilder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.ga4_analytics.GA4AnalyticsModule.Companion.provideGA4Retrofit(retrofitBuilder));
  }
}
