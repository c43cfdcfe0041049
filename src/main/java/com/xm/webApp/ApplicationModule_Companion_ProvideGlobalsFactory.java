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
public final class ApplicationModule_Companion_ProvideGlobalsFactory implements Factory<com.xm.webapp.models.Globals> {
  @Override
  public com.xm.webapp.models.Globals get() {
    return provideGlobals();
  }

  public static ApplicationModule_Companion_ProvideGlobalsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.webapp.models.Globals provideGlobals() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideGlobals());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideGlobalsFactory INSTANCE = new ApplicationModule_Companion_ProvideGlobalsFactory();
  }
}
