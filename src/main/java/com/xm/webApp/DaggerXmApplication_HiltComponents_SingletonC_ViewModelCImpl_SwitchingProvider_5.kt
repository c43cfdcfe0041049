/*
 * Builds OrderScreenVM for one order. The caller names the order by orderId, and the factory adds
 * the Application and the singleton OrdersRepository.
 */
package com.xm.webapp

import com.xm.webTrader.managers.OrdersRepository
import com.xm.webapp.ui.viewmodels.OrderScreenVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_5(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : OrderScreenVM.Factory {
    override fun create(orderId: String): OrderScreenVM {
        // Nothing checks orderId here, so an empty or unknown id reaches the view model as is.
        return OrderScreenVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.ordersRepositoryProvider.get() as OrdersRepository,
            orderId
        )
    }
}
