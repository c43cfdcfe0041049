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
  public final class FormSelectOptionScreenVM_Factory_Impl implements FormSelectOptionScreenVM.Factory {
    private final FormSelectOptionScreenVM_Factory delegateFactory;

    FormSelectOptionScreenVM_Factory_Impl(FormSelectOptionScreenVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.FormSelectOptionScreenVM create(com.xm.webapp.activities.SelectOptionsArgs selectOptionsArgs) {
      return delegateFactory.get(selectOptionsArgs);
    }

    public static Provider<FormSelectOptionScreenVM.Factory> create(FormSelectOptionScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new FormSelectOptionScreenVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<FormSelectOptionScreenVM.Factory> createFactoryProvider(
        FormSelectOptionScreenVM_Factory delegateFactory) {
      return InstanceFactory.create(new FormSelectOptionScreenVM_Factory_Impl(delegateFactory));
    }
  }
  