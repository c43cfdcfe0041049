package com.xm.feature.manage_accounts

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.xm.feature.manage_accounts.data.ManageAccountsApi
import dagger.Provides
import retrofit2.Retrofit
import com.xm.feature.manage_accounts.data.ManageAccountsRepository
import com.xm.feature.manage_accounts.data.ManageAccountsRepositoryImpl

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

        @Provides
        @JvmName("provideManageAccountsService")
        internal fun provideManageAccountsService(service: ManageAccountsServiceImpl): ManageAccountsService = service

        @Provides
        @JvmName("provideManageAccountsApi")
        internal fun provideManageAccountsApi(retrofit: Retrofit): ManageAccountsApi = retrofit.create(ManageAccountsApi::class.java)
    }
}
