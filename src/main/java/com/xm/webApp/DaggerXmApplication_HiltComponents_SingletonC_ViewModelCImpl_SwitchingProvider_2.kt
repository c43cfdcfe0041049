/*
 * Factory for ChartComponentVM. The caller gives the symbol and whether settings are shown, and
 * the factory supplies the Application, the shared preferences wrapper, the watchlist repository
 * and the config manager from the singleton providers.
 */
package com.xm.webapp

import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webTrader.managers.watchlists.WatchlistRepository
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.ui.viewmodels.ChartComponentVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_2(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : ChartComponentVM.Factory {
    override fun create(symbol: String, showSettings: Boolean): ChartComponentVM {
        // The injected services come before the caller's symbol and showSettings, matching the
        // ChartComponentVM constructor. Each provider is read once per create call.
        return ChartComponentVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.xmSharedPreferenceProvider.get() as XmSharedPreference,
            provider.singletonCImpl.watchlistRepositoryProvider.get() as WatchlistRepository,
            provider.singletonCImpl.configManagerProvider.get() as ConfigManager,
            symbol,
            showSettings
        )
    }
}
