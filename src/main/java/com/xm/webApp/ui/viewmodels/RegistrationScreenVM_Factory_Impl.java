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
  public final class RegistrationScreenVM_Factory_Impl implements RegistrationScreenVM.Factory {
    private final RegistrationScreenVM_Factory delegateFactory;

    RegistrationScreenVM_Factory_Impl(RegistrationScreenVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.RegistrationScreenVM create(com.xm.webTrader.models.external.remoteform.Form initialForm, com.xm.webTrader.managers.RegistrationType registrationType) {
      return delegateFactory.get(initialForm, registrationType);
    }

    public static Provider<RegistrationScreenVM.Factory> create(RegistrationScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new RegistrationScreenVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<RegistrationScreenVM.Factory> createFactoryProvider(
        RegistrationScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new RegistrationScreenVM_Factory_Impl(delegateFactory));
    }
  }
  