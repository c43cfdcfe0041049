/*
 * Creates TraderViewVM. The caller supplies LiveData for the trade's time to close and for the
 * loading state, plus an account id and a realTimeMode flag. The factory adds the Application and
 * the symbols, user, prompt, preference, scheduler and orders dependencies from the singleton
 * component.
 */
package com.xm.webapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.webTrader.managers.OrdersRepository
import com.xm.webTrader.managers.PromptManager
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.ui.viewmodels.TraderViewVM
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import io.reactivex.rxjava3.core.Scheduler

internal class DaggerXmApplication_HiltComponents_SingletonC_ViewModelCImpl_SwitchingProvider_8(
    val provider: DaggerXmApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : TraderViewVM.Factory {
    /**
     * mldTimeToCloseThisTrade is a MutableLiveData shared with the caller, so values either side
     * sets are seen by the other. getIsLoading is typed as plain LiveData, which exposes no public
     * setter to the view model.
     */
    override fun create(
        mldTimeToCloseThisTrade: MutableLiveData<Long>,
        getIsLoading: LiveData<Boolean>,
        accountId: String,
        realTimeMode: Boolean
    ): TraderViewVM {
        // Unlike AccountInfoVM and ChartScreenVM, this factory takes accountId from the caller
        // rather than from currentAccountProvider, so it can name an account other than the
        // current one.
        return TraderViewVM(
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(provider.singletonCImpl.applicationContextModule),
            provider.singletonCImpl.symbolsRepositoryProvider.get() as SymbolsRepository,
            provider.singletonCImpl.userManagerProvider.get() as UserManager,
            provider.singletonCImpl.promptManagerProvider.get() as PromptManager,
            provider.singletonCImpl.xmSharedPreferenceProvider.get() as XmSharedPreference,
            provider.singletonCImpl.schedulerProvider.get() as Scheduler,
            provider.singletonCImpl.ordersRepositoryProvider.get() as OrdersRepository,
            mldTimeToCloseThisTrade,
            getIsLoading,
            accountId,
            realTimeMode
        )
    }
}
