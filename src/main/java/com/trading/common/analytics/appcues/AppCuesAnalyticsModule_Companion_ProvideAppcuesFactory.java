package com.trading.common.analytics.appcues;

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
public final class AppCuesAnalyticsModule_Companion_ProvideAppcuesFactory implements Factory<com.appcues.Appcues> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public AppCuesAnalyticsModule_Companion_ProvideAppcuesFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.appcues.Appcues get() {
    return provideAppcues(contextProvider.get());
  }

  public static AppCuesAnalyticsModule_Companion_ProvideAppcuesFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new AppCuesAnalyticsModule_Companion_ProvideAppcuesFactory(contextProvider);
  }

  public static com.appcues.Appcues provideAppcues(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.trading.common.analytics.appcues.AppCuesAnalyticsModule.Companion.provideAppcues(context));
  }
}
