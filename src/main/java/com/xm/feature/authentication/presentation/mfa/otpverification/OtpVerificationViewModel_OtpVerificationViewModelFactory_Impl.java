package com.xm.feature.authentication.presentation.mfa.otpverification;

import com.xm.tka.Store;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OtpVerificationViewModel_OtpVerificationViewModelFactory_Impl implements OtpVerificationViewModel.OtpVerificationViewModelFactory {
  @Override
  public final OtpVerificationViewModel createViewModel(Store store) {
    throw null;
  }
}
