/*
 * Hilt entry point on the singleton component, letting code without field injection pull the
 * manage accounts repository from the application graph.
 */
package com.xm.background_task.check_fund.data

import com.xm.contract.feature_manage_accounts.ManageAccountsRepositoryContract
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ManageAccountsRepositoryContractEntryPoint {
    fun manageAccountsRepository(): ManageAccountsRepositoryContract
}
