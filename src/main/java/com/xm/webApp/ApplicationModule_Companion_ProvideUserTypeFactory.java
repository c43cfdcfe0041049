package com.xm.webapp;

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
public final class ApplicationModule_Companion_ProvideUserTypeFactory implements Factory<com.trading.model.UserType> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public ApplicationModule_Companion_ProvideUserTypeFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public com.trading.model.UserType get() {
    return provideUserType(userManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideUserTypeFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new ApplicationModule_Companion_ProvideUserTypeFactory(userManagerProvider);
  }

  public static com.trading.model.UserType provideUserType(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideUserType(userManager));
  }
}
