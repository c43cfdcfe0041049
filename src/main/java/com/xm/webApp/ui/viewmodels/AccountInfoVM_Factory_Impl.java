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
  public final class AccountInfoVM_Factory_Impl implements AccountInfoVM.Factory {
    private final AccountInfoVM_Factory delegateFactory;

    AccountInfoVM_Factory_Impl(AccountInfoVM_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.webapp.ui.viewmodels.AccountInfoVM create(boolean compactFormat) {
      return delegateFactory.get(compactFormat);
    }

    public static Provider<AccountInfoVM.Factory> create(AccountInfoVM_Factory delegateFactory) {
      return InstanceFactory.create(new AccountInfoVM_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<AccountInfoVM.Factory> createFactoryProvider(
        AccountInfoVM_Factory delegateFactory) {
      return InstanceFactory.create(new AccountInfoVM_Factory_Impl(delegateFactory));
    }
  }
  