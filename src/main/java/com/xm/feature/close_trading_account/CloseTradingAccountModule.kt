/*
 * Supplies the activity-retained bindings for closing a trading account. These are the API
 * interface, built from the injected Retrofit, and the feature's Store, created from an empty
 * CloseTradingAccountState, closeTradingAccountReducer and the injected environment. Only the
 * store is scoped, so every injection within one retained activity scope gets the same store.
 */
package com.xm.feature.close_trading_account

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import com.xm.feature.close_trading_account.domain.CloseTradingAccountAction
import com.xm.feature.close_trading_account.domain.CloseTradingAccountEnvironment
import com.xm.feature.close_trading_account.domain.CloseTradingAccountState
import com.xm.feature.close_trading_account.domain.closeTradingAccountReducer
import com.xm.tka.Store
import com.xm.feature.close_trading_account.data.CloseTradingAccountApi
import dagger.Provides
import com.xm.data.withSerialization
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
abstract class CloseTradingAccountModule {
    companion object {
        /**
         * Unscoped, so each injection calls create again on the Retrofit returned by
         * withSerialization.
         */
        @Provides
        fun provideCloseTradingAccountApi(retrofit: Retrofit): CloseTradingAccountApi = retrofit.withSerialization().create(CloseTradingAccountApi::class.java)

        /**
         * The flow's store, one per activity: its view model, screens and the remote form (in
         * CloseTradingAccountComponent) share it.
         */
        @Provides
        @ActivityRetainedScoped
        fun provideCloseTradingAccountStore(
            environment: CloseTradingAccountEnvironment
        ): Store<CloseTradingAccountState, CloseTradingAccountAction> =
            Store.create(CloseTradingAccountState(), closeTradingAccountReducer, environment)
    }
}
