package com.xm.ga4_analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class GA4AnalyticsModule_Companion_ProvideAppInstanceIdFactory implements Factory<kotlinx.coroutines.flow.Flow<java.lang.String>> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public GA4AnalyticsModule_Companion_ProvideAppInstanceIdFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public kotlinx.coroutines.flow.Flow<java.lang.String> get() {
    return provideAppInstanceId(contextProvider.get());
  }

  public static GA4AnalyticsModule_Companion_ProvideAppInstanceIdFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new GA4AnalyticsModule_Companion_ProvideAppInstanceIdFactory(contextProvider);
  }

  public static kotlinx.coroutines.flow.Flow<java.lang.String> provideAppInstanceId(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.ga4_analytics.GA4AnalyticsModule.Companion.provideAppInstanceId(context));
  }
}
