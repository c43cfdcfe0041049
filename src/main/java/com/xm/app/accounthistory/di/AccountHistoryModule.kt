/*
 * Dagger wiring for account history, installed in the singleton component. It binds the repository
 * interface to its implementation and provides the two history APIs, the coordinator object, the
 * application model read from shared preferences and the logged-in user's currency. None of the
 * provides methods is scoped, so Dagger calls them again for each injection.
 */
package com.xm.app.accounthistory.di

import androidx.compose.runtime.internal.StabilityInferred
import com.xm.app.accounthistory.ui.AccountHistoryCoordinator
import com.xm.app.accounthistory.ui.AccountHistoryCoordinatorImpl
import com.xm.feature.account_history.data.AccountHistoryApi
import com.xm.feature.account_history.data.TradingHistoryApi
import com.xm.feature.account_history.di.Currency
import com.xm.webTrader.managers.UserManager
import com.xm.webapp.managers.XmSharedPreference
import com.xm.webapp.models.ApplicationModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import com.xm.feature.account_history.data.AccountHistoryRepository
import com.xm.feature.account_history.data.AccountHistoryRepositoryImpl
import dagger.Binds

@Module
@InstallIn(SingletonComponent::class)
@StabilityInferred(parameters = 0)
abstract class AccountHistoryModule {
    /**
     * Injections of AccountHistoryRepository receive AccountHistoryRepositoryImpl, which Dagger
     * must be able to construct.
     */
    @Binds
    internal abstract fun bindAccountHistoryRepository(repository: AccountHistoryRepositoryImpl): AccountHistoryRepository

    /**
     * The account history APIs, the coordinator, and the logged-in user's currency and application
     * model.
     */
    companion object {

        /**
         * The account history API gets a Retrofit of its own, on a freshly built OkHttp client.
         */
        @Provides
        fun provideAccountHistoryApi(
            retrofitBuilder: Retrofit.Builder,
            okHttpClientBuilder: OkHttpClient.Builder
        ): AccountHistoryApi =
            retrofitBuilder.client(okHttpClientBuilder.build()).build().create(AccountHistoryApi::class.java)

        /**
         * Unlike the account history API, this one is created directly from the shared injected
         * Retrofit.
         */
        @Provides
        @JvmName("provideTradingHistoryApi")
        internal fun provideTradingHistoryApi(retrofit: Retrofit): TradingHistoryApi =
            retrofit.create(TradingHistoryApi::class.java)

        /**
         * Always the same stateless object.
         */
        @Provides
        fun provideAccountHistoryCoordinator(): AccountHistoryCoordinator = AccountHistoryCoordinatorImpl

        /**
         * Throws NullPointerException when no application model is stored, which fails the
         * injection.
         */
        @Provides
        fun provideApplicationModel(xmSharedPreference: XmSharedPreference): ApplicationModel =
            xmSharedPreference.applicationTotalModel!!

        /**
         * The logged-in user's account currency, or empty with no user.
         */
        @Provides
        @Currency
        fun currency(userManager: UserManager): String = userManager.loggedInUserModel?.currency.orEmpty()
    }
}
