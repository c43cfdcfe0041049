package com.xm.feature.authentication.presentation.mfa.otpverification;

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
  public final class OtpVerificationViewModel_OtpVerificationViewModelFactory_Impl implements OtpVerificationViewModel.OtpVerificationViewModelFactory {
    private final OtpVerificationViewModel_Factory delegateFactory;

    OtpVerificationViewModel_OtpVerificationViewModelFactory_Impl(OtpVerificationViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
    }

    @Override
    public com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationViewModel createViewModel(com.xm.tka.Store store) {
      return delegateFactory.get(store);
    }

    public static Provider<OtpVerificationViewModel.OtpVerificationViewModelFactory> create(OtpVerificationViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new OtpVerificationViewModel_OtpVerificationViewModelFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<OtpVerificationViewModel.OtpVerificationViewModelFactory> createFactoryProvider(
        OtpVerificationViewModel_Factory delegateFactory) {
      return InstanceFactory.create(new OtpVerificationViewModel_OtpVerificationViewModelFactory_Impl(delegateFactory));
    }
  }
  