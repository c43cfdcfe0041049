package com.xm.ga4_analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class GA4AnalyticsModule_Companion_ProvideGA4ServiceFactory implements Factory<com.xm.ga4_analytics.data.network.GA4AnalyticsApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public GA4AnalyticsModule_Companion_ProvideGA4ServiceFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.xm.ga4_analytics.data.network.GA4AnalyticsApi get() {
    return provideGA4Service(retrofitProvider.get());
  }

  public static GA4AnalyticsModule_Companion_ProvideGA4ServiceFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new GA4AnalyticsModule_Companion_ProvideGA4ServiceFactory(retrofitProvider);
  }

  public static com.xm.ga4_analytics.data.network.GA4AnalyticsApi provideGA4Service(retrofit2.Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.ga4_analytics.GA4AnalyticsModule.Companion.provideGA4Service(retrofit));
  }
}
