package com.xm.feature.account_creation

import com.xm.feature.authentication.PushLoginConsumer
import com.xm.webTrader.XmWebTrader
import com.xm.webTrader.managers.LoginType
import com.xm.webTrader.managers.UserSharedPreferences
import com.xm.webTrader.managers.UrlInformationManager
import io.reactivex.rxjava3.core.Single
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.account_creation.data.AccountCreationApi
import com.xm.data.withSerialization
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import com.trading.common.net.adapter.RxJavaErrorCallAdapterFactory
import com.trading.common.net.mapToClientError
import com.xm.feature.account_creation.data.AccountCreationRepository
import com.xm.feature.account_creation.data.AccountCreationRepositoryImpl
import dagger.Binds
import dagger.multibindings.Multibinds
import com.xm.webTrader.managers.UserManager
import com.trading.common.ui.bottomsheets.BottomSheetViewAction
import com.trading.common.ui.bottomsheets.BottomSheetViewState
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.feature.account_creation.domain.AccountCreationEnvironment
import com.xm.feature.account_creation.domain.accountCreationReducer
import com.xm.feature.account_creation.domain.VerifyEmailAction
import com.xm.feature.account_creation.domain.VerifyEmailEnvironment
import com.xm.feature.account_creation.domain.VerifyEmailState
import com.xm.feature.account_creation.domain.verifyEmailReducer
import com.trading.core.tka.state.ApiCallState
import com.xm.feature.account_creation.domain.AccountCreationState
import com.xm.feature.account_creation.domain.CheckEmailAction
import com.xm.feature.account_creation.domain.CheckEmailState
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import java.util.Optional
import javax.inject.Singleton

/**
 * The account-opening wizard's bindings, app-wide: the form fetch fills the wizard's store before
 * the wizard's screens and view models read it.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AccountCreationModule {
    @Binds
    internal abstract fun bindAccountCreationRepository(repository: AccountCreationRepositoryImpl): AccountCreationRepository

    /**
     * The extra headers the repository sends with the form requests, contributed @IntoMap by
     * header name; the names of the first commit's providers (installation id, IP address and
     * country) are not in the tree, so none is contributed yet and the map may be empty.
     */
    @Multibinds
    @AccountCreationHeaders
    internal abstract fun accountCreationHeaders(): Map<String, String>

    companion object {
        /**
         * The account-opening wizard's store: one for the app, since the form is fetched into it
         * before the wizard's screens open and the app-wide error handling reads it.
         */
        @Provides
        @Singleton
        @JvmName("provideAccountCreationStore\$feature_account_creation_productionRelease")
        internal fun provideAccountCreationStore(environment: AccountCreationEnvironment): AccountCreationStore =
            Store.create(AccountCreationState(), accountCreationReducer, environment)

        /**
         * The e-mail verification's store (one a verification screen).
         */
        @Provides
        @JvmName("provideVerifyEmailStore\$feature_account_creation_productionRelease")
        internal fun provideVerifyEmailStore(environment: VerifyEmailEnvironment): Store<VerifyEmailState, VerifyEmailAction> =
            Store.create(VerifyEmailState(ApiCallState.NotInitiated), verifyEmailReducer, environment)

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
            retrofit.withSerialization().newBuilder().apply {
                // a refused call fails with the API error its answer names (FormErrorManager, RFRAdvancedManager)
                callAdapterFactories().add(0, RxJavaErrorCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()) { error, _ -> error.mapToClientError() })
            }.build().create(AccountCreationApi::class.java)

        @Provides
        @JvmName("provideFetchFormStream\$feature_account_creation_productionRelease")
        internal fun provideFetchFormStream(store: AccountCreationStore): AccountCreationFormFetcher =
            store.fetchFormStream()

        /**
         * The address of the risk disclosure document the account screens link to (the domain's
         * url information: assets.pdfRiskDisclosureUri, which nothing else reads).
         */
        @Provides
        @RiskDisclosure
        @JvmName("provideRiskDisclosure\$feature_account_creation_productionRelease")
        internal fun provideRiskDisclosure(urlInformationManager: UrlInformationManager): Single<String> =
            urlInformationManager.getUrlInformation().map { it.assets.pdfRiskDisclosureUri }

        /**
         * The account-creation component's entry point, from the app's one component
         * (AccountCreationDependency).
         */
        @Provides
        fun provideAccountCreationEntryPoint(dependency: AccountCreationDependency): AccountCreationEntryPoint =
            dependency.entryPoint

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
