package com.xm.feature.account_creation

import com.xm.feature.authentication.PushLoginConsumer
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.managers.UserSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn

/**
 * Bindings here are scoped to AccountCreationComponent and cannot be reached from the singleton
 * scope.
 */
@Module
@InstallIn(AccountCreationComponent::class)
abstract class AccountCreationModule {
    companion object {
        @Provides
        fun provideFetchFormStream(store: AccountCreationStore): AccountCreationFormFetcher =
            store.fetchFormStream()

        @Provides
        fun provideSwitchUser(
            xmWebTrader: XmWebTrader,
            userSharedPreferences: UserSharedPreferences,
        ): SwitchUser = { credentials, pushToken ->
            xmWebTrader.login(LoginType.Switch(credentials, isUserInitiated = true))
                .map { it.userModel }
                .doOnSuccess { PushLoginConsumer(xmWebTrader, userSharedPreferences, it).accept(pushToken) }
        }
    }
}
