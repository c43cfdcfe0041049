package com.xm.webapp.ui.viewmodels;

  import dagger.internal.DaggerGenerated;
  import dagger.internal.InstanceFactory;
  import javax.annotation.processing.Generated;
  import javax.inject.Provider;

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
  public final class RegistrationConfirmEmailScreenVM_Factory_Impl implements RegistrationConfirmEmailScreenVM.Factory {
    private final RegistrationConfirmEmailScreenVM_Factory delegateFactory;

    RegistrationConfirmEmailScreenVM_Factory_Impl(RegistrationConfirmEmailScreenVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM create(java.util.HashMap<java.lang.String, java.lang.Object> formData, com.xm.webTrader.models.external.remoteform.FormItem.Field.Text emailField, java.lang.String email, com.xm.webTrader.managers.RegistrationType registrationType) {
      return delegateFactory.get(formData, emailField, email, registrationType);
    }

    public static Provider<RegistrationConfirmEmailScreenVM.Factory> create(RegistrationConfirmEmailScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new RegistrationConfirmEmailScreenVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<RegistrationConfirmEmailScreenVM.Factory> createFactoryProvider(
        RegistrationConfirmEmailScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new RegistrationConfirmEmailScreenVM_Factory_Impl(delegateFactory));
    }
  }
  