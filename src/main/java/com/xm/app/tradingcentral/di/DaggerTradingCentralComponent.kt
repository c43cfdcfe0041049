/*
 * Injects `TradingCentralFragment` with a view-model factory, a theme manager and helpers taken
 * from the application dependencies. Four providers share one `SwitchingProvider` class, which is
 * told apart by an integer id. Each provider is wrapped in `DoubleCheck`, so its object is created
 * once per component and then reused. The dependencies form chains: the repository (0) needs the
 * Retrofit API (1), and the symbols repository (2) needs the account type (3). Because `get()`
 * reads sibling provider fields only when called, the declaration order of these fields does not
 * matter once construction has finished.
 */
package com.xm.app.tradingcentral.di

import com.trading.core.CoreDependencies
import com.xm.app.tradingcentral.data.TradingCentralAPI
import com.xm.app.tradingcentral.data.TradingCentralRepository
import com.xm.app.tradingcentral.data.TradingCentralRepositoryImpl
import com.xm.app.tradingcentral.data.TradingCentralSymbolsRepository
import com.xm.app.tradingcentral.data.TradingCentralSymbolsRepositoryImpl
import com.xm.data.AccountType
import com.xm.data.DataDependencies
import com.xm.webapp.ApplicationDependencies
import com.xm.webapp.fragment.TradingCentralFragment
import com.xm.webapp.managers.ThemeManager
import com.xm.webapp.ui.viewmodels.TradingCentralViewModel
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

@DaggerGenerated
public class DaggerTradingCentralComponent {
    public class Builder {
        lateinit var dataDependencies: DataDependencies

        lateinit var coreDependencies: CoreDependencies

        lateinit var applicationDependencies: ApplicationDependencies
    }

    public class TradingCentralComponentImpl(
        val dataDependencies: DataDependencies,
        val applicationDependencies: ApplicationDependencies
    ) : TradingCentralComponent {
        // Never assigned by this component.
        var reservedProvider: Provider<*>? = null

        /**
         * Id 1: the Retrofit-created API, built on first use and reused by the repository.
         */
        val apiProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(this,1))

        /**
         * Id 0: the repository, which pulls the cached API when it is first created.
         */
        val repositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(this,0))

        /**
         * Id 3: the account type is resolved once per component. A later change to the user's
         * account type is not seen by objects this component has already built.
         */
        val accountTypeProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(this,
                3))

        /**
         * Id 2: the symbols repository, sharing the cached account type.
         */
        val symbolsRepositoryProvider: Provider<*> = DoubleCheck.provider(SwitchingProvider<Any>(this,2))

        /**
         * Every call builds a new factory and a new `ThemeManager`, but both repositories stay the
         * same instances across calls on one component.
         */
        override fun inject(fragment: TradingCentralFragment) {
            fragment.viewModelFactory =
                    TradingCentralViewModel.FactoryBuilder(repositoryProvider.get() as
                            TradingCentralRepository, symbolsRepositoryProvider.get() as
                            TradingCentralSymbolsRepository,
                            Preconditions.checkNotNullFromComponent(applicationDependencies.getUserManager()))
            fragment.themeManager =
                    ThemeManager(Preconditions.checkNotNullFromComponent(applicationDependencies.getXmSharedPreference()))
            fragment.activityRouter =
                    Preconditions.checkNotNullFromComponent(applicationDependencies.getActivityRouter())
            fragment.configManager =
                    Preconditions.checkNotNullFromComponent(applicationDependencies.getConfigManager())
            fragment.urlHelper =
                    Preconditions.checkNotNullFromComponent(applicationDependencies.getUrlHelper())
        }

        public class SwitchingProvider<T>(
            val componentImpl: TradingCentralComponentImpl,
            val id: Int
        ) : Provider<T> {
            /**
             * Dispatches on `id`; ids outside 0 to 3 throw `AssertionError`.
             */
            @Suppress("UNCHECKED_CAST")
            override fun get(): T = when (id) {
                0 -> TradingCentralRepositoryImpl(componentImpl.apiProvider.get() as
                        TradingCentralAPI, Preconditions.checkNotNullFromComponent(componentImpl.applicationDependencies.getUserManager())) as T
                // `checkNotNullFromProvides` rejects a null result from Retrofit's `create`, and
                // `checkNotNullFromComponent` rejects a missing Retrofit instance.
                1 ->
                    Preconditions.checkNotNullFromProvides(Preconditions.checkNotNullFromComponent(componentImpl.dataDependencies.getRetrofit()).create(TradingCentralAPI::class.java))
                        as T
                2 ->
                        TradingCentralSymbolsRepositoryImpl(Preconditions.checkNotNullFromComponent(componentImpl.applicationDependencies.getTradingCentralMappingManager()),
                        Preconditions.checkNotNullFromComponent(componentImpl.applicationDependencies.getSymbolsRepository()),
                        componentImpl.accountTypeProvider.get() as AccountType) as T
                // If the user model, account info or raw account type is null, the result is
                // `AccountType.STANDARD`. Otherwise the raw value goes through
                // `AccountType.fromValue`.
                3 ->
                        (Preconditions.checkNotNullFromComponent(componentImpl.applicationDependencies.getUserManager()).getUserModel()?.getAccountInfo()?.getAccountType()?.run { AccountType.fromValue(this) }
                                    ?: AccountType.STANDARD) as T
                else -> throw AssertionError(id)
            }
        }
    }
}
