package com.xm.ga4_analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class GA4AnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<com.google.firebase.analytics.FirebaseAnalytics> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public GA4AnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.google.firebase.analytics.FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static GA4AnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new GA4AnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static com.google.firebase.analytics.FirebaseAnalytics provideFirebaseAnalytics(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.ga4_analytics.GA4AnalyticsModule.Companion.provideFirebaseAnalytics(context));
  }
}
