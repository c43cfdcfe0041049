package com.xm.webapp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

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
public final class RegistrationScreenVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;

  private final Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider;

  private final Provider<java.lang.String> partnerIdProvider;

  public RegistrationScreenVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<java.lang.String> partnerIdProvider) {
    this.applicationProvider = applicationProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.partnerIdProvider = partnerIdProvider;
  }

  public RegistrationScreenVM get(com.xm.webTrader.models.external.remoteform.Form initialForm, com.xm.webTrader.managers.RegistrationType registrationType) {
    return newInstance(applicationProvider.get(), pushTokenProviderProvider.get(), registrationManagerProvider.get(), partnerIdProvider.get(), initialForm, registrationType);
  }

  public static RegistrationScreenVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<java.lang.String> partnerIdProvider) {
    return new RegistrationScreenVM_Factory(applicationProvider, pushTokenProviderProvider, registrationManagerProvider, partnerIdProvider);
  }

  public static RegistrationScreenVM newInstance(android.app.Application application, com.xm.data.PushTokenProvider pushTokenProvider, com.xm.webTrader.managers.RegistrationManager registrationManager, java.lang.String partnerId, com.xm.webTrader.models.external.remoteform.Form initialForm, com.xm.webTrader.managers.RegistrationType registrationType) {
    return new RegistrationScreenVM(application, pushTokenProvider, registrationManager, partnerId, initialForm, registrationType);
  }
}
