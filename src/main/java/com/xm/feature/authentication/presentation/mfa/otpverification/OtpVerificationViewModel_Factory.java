package com.xm.feature.authentication.presentation.mfa.otpverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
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
public final class OtpVerificationViewModel_Factory {
  private final Provider<com.xm.feature.authentication.domain.MfaSettings> mfaSettingsProvider;

  public OtpVerificationViewModel_Factory(Provider<com.xm.feature.authentication.domain.MfaSettings> mfaSettingsProvider) {
    this.mfaSettingsProvider = mfaSettingsProvider;
  }

  public OtpVerificationViewModel get(com.xm.tka.Store store) {
    return newInstance(store, mfaSettingsProvider.get());
  }

  public static OtpVerificationViewModel_Factory create(Provider<com.xm.feature.authentication.domain.MfaSettings> mfaSettingsProvider) {
    return new OtpVerificationViewModel_Factory(mfaSettingsProvider);
  }

  public static OtpVerificationViewModel newInstance(com.xm.tka.Store store, com.xm.feature.authentication.domain.MfaSettings mfaSettings) {
    return new OtpVerificationViewModel(store, mfaSettings);
  }
}
