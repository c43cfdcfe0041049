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
public final class ApplicationModule_Companion_ProvideDefaultPageSettingsHandlerFactory implements Factory<com.xm.app.entity.DefaultPageSettingsHandler> {
  private final javax.inject.Provider<com.xm.app.entity.DefaultPageSettingsHandlerImpl> handlerProvider;

  public ApplicationModule_Companion_ProvideDefaultPageSettingsHandlerFactory(javax.inject.Provider<com.xm.app.entity.DefaultPageSettingsHandlerImpl> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public com.xm.app.entity.DefaultPageSettingsHandler get() {
    return provideDefaultPageSettingsHandler(handlerProvider.get());
  }

  public static ApplicationModule_Companion_ProvideDefaultPageSettingsHandlerFactory create(javax.inject.Provider<com.xm.app.entity.DefaultPageSettingsHandlerImpl> handlerProvider) {
    return new ApplicationModule_Companion_ProvideDefaultPageSettingsHandlerFactory(handlerProvider);
  }

  public static com.xm.app.entity.DefaultPageSettingsHandler provideDefaultPageSettingsHandler(com.xm.app.entity.DefaultPageSettingsHandlerImpl handler) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideDefaultPageSettingsHandler(handler));
  }
}
