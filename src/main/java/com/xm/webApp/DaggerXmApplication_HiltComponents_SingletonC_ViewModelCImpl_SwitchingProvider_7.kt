/*
 * Builds RegistrationScreenVM from a caller-given Form and RegistrationType. It adds the
 * Application, PushTokenProvider, RegistrationManager and device id, the same injected set as the
 * confirm-email factory.
 */
package com.xm.webapp

import com.xm.data.PushTokenProvider
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.external.remoteform.Form
import com.xm.webapp.ui.viewmodels.RegistrationScreenVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_7(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : RegistrationScreenVM.Factory {
    override fun create(form: Form, registrationType: RegistrationType): RegistrationScreenVM {
        // The device id String is read at create time and handed over alongside form and
        // registrationType, which pass through unchanged.
        return RegistrationScreenVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.pushTokenProviderProvider.get() as PushTokenProvider,
            provider.singletonCImpl.registrationManagerProvider.get() as RegistrationManager,
            provider.singletonCImpl.deviceIdProvider.get() as String,
            form,
            registrationType
        )
    }
}
