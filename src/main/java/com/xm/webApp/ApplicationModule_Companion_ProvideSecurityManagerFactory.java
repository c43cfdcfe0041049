package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public ApplicationModule_Companion_ProvideSecurityManagerFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.xm.security.managers.SecurityManager get() {
    return provideSecurityManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideSecurityManagerFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideSecurityManagerFactory(contextProvider);
  }

  public static com.xm.security.managers.SecurityManager provideSecurityManager(android.content.Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideSecurityManager(context));
  }
}
