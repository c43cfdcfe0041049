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
public final class DocumentValidationAnalyticsModule_ProvideVisitorCountryFactory implements Factory<com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public DocumentValidationAnalyticsModule_ProvideVisitorCountryFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter> get() {
    return provideVisitorCountry(userManagerProvider.get());
  }

  public static DocumentValidationAnalyticsModule_ProvideVisitorCountryFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new DocumentValidationAnalyticsModule_ProvideVisitorCountryFactory(userManagerProvider);
  }

  public static com.xm.webTrader.Optional<com.xm.analytics.parameter.Parameter> provideVisitorCountry(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.app.documentvalidation.DocumentValidationAnalyticsModule.INSTANCE.provideVisitorCountry(userManager));
  }
}
