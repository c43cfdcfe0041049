/*
 * A Hilt module installed in the singleton component that wires up the trading central data layer.
 * It binds the repository interface to its implementation and builds the API from the injected
 * Retrofit instance. It also works out the user's account type from the user manager and passes
 * that value, with the mapping manager and symbols repository, into the symbols repository
 * implementation.
 */
package com.xm.app.tradingcentral.di

import com.xm.app.tradingcentral.data.TradingCentralAPI
import com.xm.app.tradingcentral.data.TradingCentralRepository
import com.xm.app.tradingcentral.data.TradingCentralRepositoryImpl
import com.xm.app.tradingcentral.data.TradingCentralSymbolsRepository
import com.xm.app.tradingcentral.data.TradingCentralSymbolsRepositoryImpl
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.AccountType
import com.xm.feature.trading_central.domain.TradingCentralMappingManager
import com.xm.webTrader.managers.UserManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TradingCentralModule {

    @Binds
    abstract fun bindTradingCentralRepository(repository: TradingCentralRepositoryImpl): TradingCentralRepository

    companion object {

        /**
         * Retrofit.create returns a proxy that implements the interface's annotated methods, using
         * whatever base URL and converters the injected Retrofit was built with.
         */
        @Provides
        fun provideTradingCentralApi(retrofit: Retrofit): TradingCentralAPI =
            retrofit.create(TradingCentralAPI::class.java)

        /**
         * The account type of the logged-in user's account; STANDARD when there is none.
         */
        @Provides
        fun provideAccountType(userManager: UserManager): AccountType =
            userManager.loggedInUserModel?.userAccount?.accountType?.let { AccountType.fromValue(it) }
                ?: AccountType.STANDARD

        /**
         * These providers have no scope annotation, so the account type is read from the user
         * manager each time this repository is created; an existing instance keeps the value it
         * was built with even if the login later changes.
         */
        @Provides
        fun provideTradingCentralSymbolsRepository(
            mappingManager: TradingCentralMappingManager,
            symbolsRepository: SymbolsRepository,
            accountType: AccountType
        ): TradingCentralSymbolsRepository =
            TradingCentralSymbolsRepositoryImpl(mappingManager, symbolsRepository, accountType)
    }
}
