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
public final class RegistrationModule_Companion_ProvideMainThreadExecutorFactory implements Factory<java.util.concurrent.Executor> {
  @Override
  public java.util.concurrent.Executor get() {
    return provideMainThreadExecutor();
  }

  public static RegistrationModule_Companion_ProvideMainThreadExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static java.util.concurrent.Executor provideMainThreadExecutor() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.RegistrationModule.Companion.provideMainThreadExecutor());
  }

  private static final class InstanceHolder {
    private static final RegistrationModule_Companion_ProvideMainThreadExecutorFactory INSTANCE = new RegistrationModule_Companion_ProvideMainThreadExecutorFactory();
  }
}
