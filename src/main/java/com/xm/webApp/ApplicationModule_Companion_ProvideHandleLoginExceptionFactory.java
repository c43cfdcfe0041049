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
public final class ApplicationModule_Companion_ProvideHandleLoginExceptionFactory implements Factory<kotlin.jvm.functions.Function2<com.xm.webTrader.managers.LoginType, java.lang.Throwable, kotlin.Unit>> {
  @Override
  public kotlin.jvm.functions.Function2<com.xm.webTrader.managers.LoginType, java.lang.Throwable, kotlin.Unit> get() {
    return provideHandleLoginException();
  }

  public static ApplicationModule_Companion_ProvideHandleLoginExceptionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kotlin.jvm.functions.Function2<com.xm.webTrader.managers.LoginType, java.lang.Throwable, kotlin.Unit> provideHandleLoginException() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideHandleLoginException());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideHandleLoginExceptionFactory INSTANCE = new ApplicationModule_Companion_ProvideHandleLoginExceptionFactory();
  }
}
