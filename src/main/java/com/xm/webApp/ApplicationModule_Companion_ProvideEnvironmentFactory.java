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
public final class ApplicationModule_Companion_ProvideEnvironmentFactory implements Factory<com.xm.webTrader.Environment> {
  @Override
  public com.xm.webTrader.Environment get() {
    return provideEnvironment();
  }

  public static ApplicationModule_Companion_ProvideEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.webTrader.Environment provideEnvironment() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideEnvironment());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideEnvironmentFactory INSTANCE = new ApplicationModule_Companion_ProvideEnvironmentFactory();
  }
}
