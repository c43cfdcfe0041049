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
public final class ApplicationModule_Companion_ProvideGlobalMethodsFactory implements Factory<com.xm.webapp.managers.GlobalMethods> {
  @Override
  public com.xm.webapp.managers.GlobalMethods get() {
    return provideGlobalMethods();
  }

  public static ApplicationModule_Companion_ProvideGlobalMethodsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.webapp.managers.GlobalMethods provideGlobalMethods() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideGlobalMethods());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideGlobalMethodsFactory INSTANCE = new ApplicationModule_Companion_ProvideGlobalMethodsFactory();
  }
}
