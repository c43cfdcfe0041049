/*
 * Factory for RegistrationConfirmEmailScreenVM. The caller supplies four values: the login
 * suggestions, the username field, a set-password template id and the registration type. The
 * Application, push token provider, registration manager and device id come from the singleton
 * component.
 */
package com.xm.webapp

import com.xm.data.PushTokenProvider
import com.xm.webTrader.managers.RegistrationManager
import com.xm.webTrader.managers.RegistrationType
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.ui.viewmodels.RegistrationConfirmEmailScreenVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_6(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : RegistrationConfirmEmailScreenVM.Factory {
    /**
     * loginSuggestions is a HashMap passed by reference, so any later change the caller makes to
     * it is visible to the view model.
     */
    override fun create(
        loginSuggestions: HashMap<String, Any>,
        usernameField: FormItem.Field.Text,
        setPasswordTemplateId: String,
        registrationType: RegistrationType
    ): RegistrationConfirmEmailScreenVM {
        // The injected values come before the caller's four, in constructor order. The device id
        // and setPasswordTemplateId are both Strings, so swapping them would compile but mix the
        // two values up.
        return RegistrationConfirmEmailScreenVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.pushTokenProviderProvider.get() as PushTokenProvider,
            provider.singletonCImpl.registrationManagerProvider.get() as RegistrationManager,
            provider.singletonCImpl.deviceIdProvider.get() as String,
            loginSuggestions,
            usernameField,
            setPasswordTemplateId,
            registrationType
        )
    }
}
