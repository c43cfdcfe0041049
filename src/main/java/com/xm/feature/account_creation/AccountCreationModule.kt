package com.xm.feature.account_creation

import com.xm.feature.authentication.PushLoginConsumer
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.managers.UserSharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import com.xm.feature.account_creation.data.AccountCreationApi
import retrofit2.Retrofit
import com.xm.feature.account_creation.data.AccountCreationRepository
import com.xm.feature.account_creation.data.AccountCreationRepositoryImpl
import dagger.Binds
import com.xm.webTrader.managers.UserManager
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.feature.account_creation.domain.CheckEmailAction
import com.xm.feature.account_creation.domain.CheckEmailState
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import java.util.Optional

/**
 * Bindings here are scoped to AccountCreationComponent and cannot be reached from the singleton
 * scope.
 */
@Module
@InstallIn(AccountCreationComponent::class)
abstract class AccountCreationModule {
    @Binds
    internal abstract fun bindAccountCreationRepository(repository: AccountCreationRepositoryImpl): AccountCreationRepository

    companion object {
        /**
         * The check-email step's part of the wizard's store (empty while the step is not shown).
         */
        @Provides
        @JvmName("provideCheckEmailStore\$feature_account_creation_productionRelease")
        internal fun provideCheckEmailStore(store: AccountCreationStore): Store<Optional<CheckEmailState>, CheckEmailAction> =
            store.scope(
                { state: AccountCreationState -> Optional.ofNullable(state.checkEmail) },
                { action: CheckEmailAction -> AccountCreationAction.CheckEmail(action) }
            )

        /**
         * The wizard's action bottom sheet (empty while none is shown); its actions go back to the wizard.
         */
        @Provides
        @JvmName("provideActionBottomSheetStore\$feature_account_creation_productionRelease")
        internal fun provideActionBottomSheetStore(
            store: AccountCreationStore
        ): OptionalViewStore<BottomSheetViewState.ActionBottomSheetViewState<AccountCreationAction>, BottomSheetViewAction<AccountCreationAction>> =
            OptionalViewStore.create(
                store.scope(
                    { state: AccountCreationState -> Optional.ofNullable(state.actionBottomSheet) },
                    { action: BottomSheetViewAction<AccountCreationAction> -> AccountCreationAction.BottomSheet(action) }
                )
            )

        /**
         * Logs the current user out (the wizard does it once an account is opened).
         */
        @Provides
        @JvmName("provideLogoutUser\$feature_account_creation_productionRelease")
        internal fun provideLogoutUser(userManager: UserManager): () -> Unit = { userManager.logout() }

        /**
         * Stores the user name the log-in screen fills in next time.
         */
        @Provides
        @JvmName("provideSaveLastUsername\$feature_account_creation_productionRelease")
        internal fun provideSaveLastUsername(userSharedPreferences: UserSharedPreferences): (String) -> Unit =
            { userName -> userSharedPreferences.setUserName(userName) }

        @Provides
        @JvmName("provideAccountCreationApi\$feature_account_creation_productionRelease")
        internal fun provideAccountCreationApi(retrofit: Retrofit): AccountCreationApi =
            retrofit.create(AccountCreationApi::class.java)

        @Provides
        @JvmName("provideFetchFormStream\$feature_account_creation_productionRelease")
        internal fun provideFetchFormStream(store: AccountCreationStore): AccountCreationFormFetcher =
            store.fetchFormStream()

        @Provides
        @JvmName("provideSwitchUser\$feature_account_creation_productionRelease")
        internal fun provideSwitchUser(
            xmWebTrader: XmWebTrader,
            userSharedPreferences: UserSharedPreferences,
        ): SwitchUser = { credentials, pushToken ->
            xmWebTrader.login(LoginType.Switch(credentials, isUserInitiated = true))
                .map { it.userModel }
                .doOnSuccess { PushLoginConsumer(xmWebTrader, userSharedPreferences, it).accept(pushToken) }
        }
    }
}
