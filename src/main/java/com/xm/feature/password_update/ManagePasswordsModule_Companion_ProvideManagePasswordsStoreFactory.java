package com.xm.feature.password_update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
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
public final class ManagePasswordsModule_Companion_ProvideManagePasswordsStoreFactory implements Factory<com.xm.tka.Store<com.xm.feature.password_update.domain.ManagePasswordsState, com.xm.feature.password_update.domain.ManagePasswordsAction>> {
  private final javax.inject.Provider<com.xm.feature.password_update.domain.ManagePasswordsEnvironment> environmentProvider;

  public ManagePasswordsModule_Companion_ProvideManagePasswordsStoreFactory(javax.inject.Provider<com.xm.feature.password_update.domain.ManagePasswordsEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public com.xm.tka.Store<com.xm.feature.password_update.domain.ManagePasswordsState, com.xm.feature.password_update.domain.ManagePasswordsAction> get() {
    return provideManagePasswordsStore(environmentProvider.get());
  }

  public static ManagePasswordsModule_Companion_ProvideManagePasswordsStoreFactory create(javax.inject.Provider<com.xm.feature.password_update.domain.ManagePasswordsEnvironment> environmentProvider) {
    return new ManagePasswordsModule_Companion_ProvideManagePasswordsStoreFactory(environmentProvider);
  }

  public static com.xm.tka.Store<com.xm.feature.password_update.domain.ManagePasswordsState, com.xm.feature.password_update.domain.ManagePasswordsAction> provideManagePasswordsStore(com.xm.feature.password_update.domain.ManagePasswordsEnvironment environment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.feature.password_update.ManagePasswordsModule.Companion.provideManagePasswordsStore(environment));
  }
}
