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
public final class DocumentValidationAnalyticsModule_ProvideApplicationTypeFactory implements Factory<com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter>> {
  @Override
  public com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter> get() {
    return provideApplicationType();
  }

  public static DocumentValidationAnalyticsModule_ProvideApplicationTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter> provideApplicationType() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationAnalyticsModule.INSTANCE.provideApplicationType());
  }

  private static final class InstanceHolder {
    private static final DocumentValidationAnalyticsModule_ProvideApplicationTypeFactory INSTANCE = new DocumentValidationAnalyticsModule_ProvideApplicationTypeFactory();
  }
}
