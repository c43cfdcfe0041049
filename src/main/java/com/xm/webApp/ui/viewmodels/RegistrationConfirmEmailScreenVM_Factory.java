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
public final class RegistrationConfirmEmailScreenVM_Factory {
  private final Provider<android.app.Application> applicationProvider;

  private final Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider;

  private final Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider;

  private final Provider<java.lang.String> formKeyProvider;

  public RegistrationConfirmEmailScreenVM_Factory(Provider<android.app.Application> applicationProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<java.lang.String> formKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.formKeyProvider = formKeyProvider;
  }

  public RegistrationConfirmEmailScreenVM get(java.util.HashMap<java.lang.String, java.lang.Object> formData, com.xm.webTrader.models.external.remoteform.FormItem.Field.Text emailField, java.lang.String email, com.xm.webTrader.managers.RegistrationType registrationType) {
    return newInstance(applicationProvider.get(), pushTokenProviderProvider.get(), registrationManagerProvider.get(), formKeyProvider.get(), formData, emailField, email, registrationType);
  }

  public static RegistrationConfirmEmailScreenVM_Factory create(Provider<android.app.Application> applicationProvider, Provider<com.xm.data.PushTokenProvider> pushTokenProviderProvider, Provider<com.xm.webTrader.managers.RegistrationManager> registrationManagerProvider, Provider<java.lang.String> formKeyProvider) {
    return new RegistrationConfirmEmailScreenVM_Factory(applicationProvider, pushTokenProviderProvider, registrationManagerProvider, formKeyProvider);
  }

  public static RegistrationConfirmEmailScreenVM newInstance(android.app.Application application, com.xm.data.PushTokenProvider pushTokenProvider, com.xm.webTrader.managers.RegistrationManager registrationManager, java.lang.String formKey, java.util.HashMap<java.lang.String, java.lang.Object> formData, com.xm.webTrader.models.external.remoteform.FormItem.Field.Text emailField, java.lang.String email, com.xm.webTrader.managers.RegistrationType registrationType) {
    return new RegistrationConfirmEmailScreenVM(application, pushTokenProvider, registrationManager, formKey, formData, emailField, email, registrationType);
  }
}
