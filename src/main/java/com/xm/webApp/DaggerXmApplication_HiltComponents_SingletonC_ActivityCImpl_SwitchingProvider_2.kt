/*
 * Implements the OtpVerificationViewModel factory. The caller passes in the Store, and the factory
 * adds MfaSettings taken from the singleton providers.
 */
package com.xm.webapp

import com.xm.feature.authentication.domain.MfaSettings
import com.xm.feature.authentication.presentation.mfa.otpverification.OtpVerificationViewModel
import com.xm.tka.Store

internal class DaggerXmApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_2(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
) : OtpVerificationViewModel.OtpVerificationViewModelFactory {
    override fun createViewModel(store: Store): OtpVerificationViewModel {
        // The Store comes first and MfaSettings second, matching the constructor. The cast fails
        // at create time if the provider returns another type.
        return OtpVerificationViewModel(
            store,
            provider.singletonCImpl.mfaSettingsProvider.get() as MfaSettings
        )
    }
}
