package com.xm.feature.document_validation_form;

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
public final class DocumentValidationFormAnalyticsModule_ProvideAnalyticsFactory implements Factory<com.xm.feature.document_validation_form.DocumentValidationFormAnalytics> {
  private final com.xm.feature.document_validation_form.DocumentValidationFormAnalyticsModule module;

  private final javax.inject.Provider<android.app.Activity> activityProvider;

  public DocumentValidationFormAnalyticsModule_ProvideAnalyticsFactory(com.xm.feature.document_validation_form.DocumentValidationFormAnalyticsModule module, javax.inject.Provider<android.app.Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public com.xm.feature.document_validation_form.DocumentValidationFormAnalytics get() {
    return provideAnalytics(module, activityProvider.get());
  }

  public static DocumentValidationFormAnalyticsModule_ProvideAnalyticsFactory create(com.xm.feature.document_validation_form.DocumentValidationFormAnalyticsModule module, javax.inject.Provider<android.app.Activity> activityProvider) {
    return new DocumentValidationFormAnalyticsModule_ProvideAnalyticsFactory(module, activityProvider);
  }

  public static com.xm.feature.document_validation_form.DocumentValidationFormAnalytics provideAnalytics(com.xm.feature.document_validation_form.DocumentValidationFormAnalyticsModule instance, android.app.Activity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalytics(activity));
  }
}
