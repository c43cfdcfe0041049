/*
 * Assembles ChartScreenVM, the widest factory here. Only the symbol comes from the caller, and the
 * other thirteen arguments come from singletonCImpl. Eleven of them come through provider get()
 * calls, one is the Application from provideApplication, and one comes from a direct
 * getOrderSettings() call.
 */
package com.xm.webapp

import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.trading_central.domain.TradingCentralMappingManager
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.Globals
import com.xm.webapp.ui.viewmodels.ChartScreenVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_3(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : ChartScreenVM.Factory {
    /**
     * The current account is read from currentAccountProvider at create time, so the view model
     * receives that account String as it stood then.
     */
    override fun create(symbol: String): ChartScreenVM {
        // The symbol sits tenth, right after the current account String. Both are Strings, so
        // swapping them would still compile but would pass each value into the other's slot; keep
        // this exact constructor order.
        return ChartScreenVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.symbolsRepositoryProvider.get() as SymbolsRepository,
            provider.singletonCImpl.configManagerProvider.get() as ConfigManager,
            provider.singletonCImpl.userManagerProvider.get() as UserManager,
            provider.singletonCImpl.tradingCentralMappingManagerProvider.get() as TradingCentralMappingManager,
            provider.singletonCImpl.xmSharedPreferenceProvider.get() as XmSharedPreference,
            provider.singletonCImpl.globalsProvider.get() as Globals,
            provider.singletonCImpl.ordersRepositoryProvider.get() as OrdersRepository,
            provider.singletonCImpl.currentAccountProvider.get() as String,
            symbol,
            provider.singletonCImpl.manageAccountsServiceProvider.get() as ManageAccountsService,
            provider.singletonCImpl.rfrAdvancedManagerProvider.get() as RFRAdvancedManager,
            provider.singletonCImpl.rBAManagerProvider.get() as RBAManager,
            provider.singletonCImpl.getOrderSettings()
        )
    }
}
