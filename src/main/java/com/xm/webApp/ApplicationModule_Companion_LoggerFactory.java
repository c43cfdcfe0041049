package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ApplicationModule_Companion_LoggerFactory implements Factory<com.trading.core.util.Logger> {
  @Override
  public com.trading.core.util.Logger get() {
    return logger();
  }

  public static ApplicationModule_Companion_LoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.trading.core.util.Logger logger() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.logger());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_LoggerFactory INSTANCE = new ApplicationModule_Companion_LoggerFactory();
  }
}
