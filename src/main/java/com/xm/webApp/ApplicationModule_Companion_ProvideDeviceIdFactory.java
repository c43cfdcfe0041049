package com.xm.webapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("com.trading.core.di.qualifier.DeviceId")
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
public final class ApplicationModule_Companion_ProvideDeviceIdFactory implements Factory<java.lang.String> {
  private final javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider;

  public ApplicationModule_Companion_ProvideDeviceIdFactory(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    this.xmSharedPreferenceProvider = xmSharedPreferenceProvider;
  }

  @Override
  public java.lang.String get() {
    return provideDeviceId(xmSharedPreferenceProvider.get());
  }

  public static ApplicationModule_Companion_ProvideDeviceIdFactory create(javax.inject.Provider<com.xm.webapp.managers.XmSharedPreference> xmSharedPreferenceProvider) {
    return new ApplicationModule_Companion_ProvideDeviceIdFactory(xmSharedPreferenceProvider);
  }

  public static java.lang.String provideDeviceId(com.xm.webapp.managers.XmSharedPreference xmSharedPreference) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.xm.webapp.ApplicationModule.Companion.provideDeviceId(xmSharedPreference));
  }
}
