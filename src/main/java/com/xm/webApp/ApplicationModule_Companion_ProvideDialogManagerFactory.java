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
  @Override
  public com.xm.webapp.managers.DialogManager get() {
    return provideDialogManager();
  }

  public static ApplicationModule_Companion_ProvideDialogManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static com.xm.webapp.managers.DialogManager provideDialogManager() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideDialogManager());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_Companion_ProvideDialogManagerFactory INSTANCE = new ApplicationModule_Companion_ProvideDialogManagerFactory();
  }
}
