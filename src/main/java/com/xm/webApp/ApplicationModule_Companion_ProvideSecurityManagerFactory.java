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
public final class ApplicationModule_Companion_ProvideSecurityManagerFactory implements Factory<com.xm.security.managers.SecurityManager> {
  @Override
  public com.xm.security.managers.SecurityManager get() {
    return provideSecurityManager();
  }

  public static ApplicationModule_Companion_ProvideSecurityManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.security.managers.SecurityManager provideSecurityManager() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideSecurityManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideSecurityManagerFactory INSTANCE = new ApplicationModule_Companion_ProvideSecurityManagerFactory();
  }
}
