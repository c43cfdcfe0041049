/*
 * Creates AccountInfoVM for a demo or real account. It combines the caller's isDemo flag with the
 * Application, UserManager, OrdersRepository and current account String from the singleton
 * component.
 */
package com.xm.webapp

import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.ui.viewmodels.AccountInfoVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_1(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : AccountInfoVM.Factory {
    override fun create(isDemo: Boolean): AccountInfoVM {
        // The Application is resolved through Hilt's provideApplication on
        // applicationContextModule. The current account String is read once at create time, so a
        // later account change is not reflected in the value passed here.
        return AccountInfoVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.userManagerProvider.get() as UserManager,
            provider.singletonCImpl.ordersRepositoryProvider.get() as OrdersRepository,
            provider.singletonCImpl.currentAccountProvider.get() as String,
            isDemo
        )
    }
}
