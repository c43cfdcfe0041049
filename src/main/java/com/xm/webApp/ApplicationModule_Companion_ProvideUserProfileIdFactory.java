package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.trading.common.net.qualifier.UserProfileId")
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
public final class ApplicationModule_Companion_ProvideUserProfileIdFactory implements Factory<kotlin.jvm.functions.Function0<java.lang.String>> {
  private final javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider;

  public ApplicationModule_Companion_ProvideUserProfileIdFactory(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public kotlin.jvm.functions.Function0<java.lang.String> get() {
    return provideUserProfileId(userManagerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideUserProfileIdFactory create(javax.inject.Provider<com.xm.webTrader.managers.UserManager> userManagerProvider) {
    return new ApplicationModule_Companion_ProvideUserProfileIdFactory(userManagerProvider);
  }

  public static kotlin.jvm.functions.Function0<java.lang.String> provideUserProfileId(com.xm.webTrader.managers.UserManager userManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideUserProfileId(userManager));
  }
}
