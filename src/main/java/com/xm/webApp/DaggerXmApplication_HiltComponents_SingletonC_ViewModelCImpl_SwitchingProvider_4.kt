/*
 * Creates FormSelectOptionScreenVM from caller-supplied SelectOptionsArgs and the Application
 * context, with no other injected dependency.
 */
package com.xm.webapp

import com.xm.webapp.activities.SelectOptionsArgs
import com.xm.webapp.ui.viewmodels.FormSelectOptionScreenVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_4(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : FormSelectOptionScreenVM.Factory {
    override fun create(args: SelectOptionsArgs): FormSelectOptionScreenVM {
        // args is passed through as given, and the factory keeps no reference to it after create
        // returns.
        return FormSelectOptionScreenVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            args
        )
    }
}
