package com.xm.app.documentvalidation;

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
public final class DocumentValidationAnalyticsModule_ProvideEntryPointFactory implements Factory<com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter>> {
  private final javax.inject.Provider<android.app.Activity> activityProvider;

  public DocumentValidationAnalyticsModule_ProvideEntryPointFactory(javax.inject.Provider<android.app.Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter> get() {
    return provideEntryPoint(activityProvider.get());
  }

  public static DocumentValidationAnalyticsModule_ProvideEntryPointFactory create(javax.inject.Provider<android.app.Activity> activityProvider) {
    return new DocumentValidationAnalyticsModule_ProvideEntryPointFactory(activityProvider);
  }

  public static com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter> provideEntryPoint(android.app.Activity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationAnalyticsModule.INSTANCE.provideEntryPoint(activity));
  }
}
