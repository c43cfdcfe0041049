package com.xm.feature.manage_accounts

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.manage_accounts.data.ManageAccountsApi
import dagger.Provides
import retrofit2.Retrofit
import com.xm.data.withSerialization
import com.xm.feature.manage_accounts.data.ManageAccountsRepository
import com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl
import com.xm.contract.feature_manage_accounts.ManageAccountsRepositoryContract
import com.trading.core.rx.toObservable
import com.trading.core.tka.state.ExponentialBackoffState
import com.xm.feature.manage_accounts.store.ManageAccountsAction
import com.xm.feature.manage_accounts.store.ManageAccountsEnvironment
import com.xm.feature.manage_accounts.store.ManageAccountsState
import com.xm.feature.manage_accounts.store.reducer
import com.xm.tka.Store
import com.xm.webTrader.managers.UserManager
import com.xm.webTrader.models.external.user.UserModel
import com.xm.webTrader.managers.UserState
import io.reactivex.rxjava3.core.Observable

/**
 * Installed in the singleton component: the manage-accounts service is an application-wide singleton.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ManageAccountsModule {

    companion object {
        @Provides
        @JvmName("provideManageAccountsRepository")
        internal fun provideManageAccountsRepository(repository: ManageAccountsRepositoryImpl): ManageAccountsRepository =
            repository

        /**
         * The same repository under the contract other features (the background fund check) read
         * it by.
         */
        @Provides
        @JvmName("provideManageAccountsRepositoryContract")
        internal fun provideManageAccountsRepositoryContract(repository: ManageAccountsRepositoryImpl): ManageAccountsRepositoryContract =
            repository

        @Provides
        @JvmName("provideManageAccountsService")
        internal fun provideManageAccountsService(service: ManageAccountsServiceImpl): ManageAccountsService = service

        /** The financials are kotlinx-serialization entities (accountFinancialsDto under @SerialName). */
        @Provides
        @JvmName("provideManageAccountsApi")
        internal fun provideManageAccountsApi(retrofit: Retrofit): ManageAccountsApi = retrofit.withSerialization().create(ManageAccountsApi::class.java)

        /**
         * The feature's store: no user yet and an idle user fetch, until the service sends FetchData.
         */
        @Provides
        @JvmName("provideStore")
        internal fun provideStore(environment: ManageAccountsEnvironment): Store<ManageAccountsState, ManageAccountsAction> =
            Store.create(ManageAccountsState(user = null, getUserInfoState = ExponentialBackoffState.Idle()), reducer, environment)

        /**
         * The user refresh the store retries with backoff: each subscription fetches the logged-in
         * user's details and updates the user model.
         */
        @Provides
        @JvmName("provideUserEffect")
        internal fun provideUserEffect(userManager: UserManager): Observable<UserModel> = userManager.refreshUserDetails()

        /**
         * The logged-in / logged-out changes of the user, which the service follows.
         */
        @Provides
        @JvmName("provideUserStateEffect")
        internal fun provideUserStateEffect(userManager: UserManager): Observable<UserState> = userManager.userState.toObservable()
    }
}
