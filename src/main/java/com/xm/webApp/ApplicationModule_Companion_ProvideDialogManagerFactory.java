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
public final class ApplicationModule_Companion_ProvideDialogManagerFactory implements Factory<com.xm.webapp.managers.DialogManager> {
  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider;

  public ApplicationModule_Companion_ProvideDialogManagerFactory(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.xm.webapp.managers.DialogManager get() {
    return provideDialogManager(preferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideDialogManagerFactory create(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> preferencesProvider) {
    return new ApplicationModule_Companion_ProvideDialogManagerFactory(preferencesProvider);
  }

  public static com.xm.webapp.managers.DialogManager provideDialogManager(com.xm.webapp.managers.XmSharedPreference preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideDialogManager(preferences));
  }
}
