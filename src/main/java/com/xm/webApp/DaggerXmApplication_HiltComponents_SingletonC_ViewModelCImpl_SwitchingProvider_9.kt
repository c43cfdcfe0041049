/*
 * Creates ViewOrdersScreenViewModel for a starting page. It combines the caller's
 * initialPagePosition with the Application, the current account String and the shared preferences
 * wrapper from the singleton component.
 */
package com.xm.webapp

import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.ui.viewmodels.ViewOrdersScreenViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_9(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : ViewOrdersScreenViewModel.Factory {
    override fun create(initialPagePosition: Int): ViewOrdersScreenViewModel {
        // Nothing checks initialPagePosition here, so a negative or out-of-range index reaches the
        // view model as given.
        return ViewOrdersScreenViewModel(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.currentAccountProvider.get() as String,
            provider.singletonCImpl.xmSharedPreferenceProvider.get() as XmSharedPreference,
            initialPagePosition
        )
    }
}
