/*
 * Dagger component that combines core, data and application dependencies with AccountHistoryModule
 * to inject fields into TransactionDetailsFragment and AccountHistoryScreen. It is a
 * CachedComponent and carries AccountHistoryScope, so its scoped bindings exist once per component
 * instance.
 */
package com.xm.app.accounthistory.di

import com.trading.core.CoreDependencies
import com.trading.core.di.CachedComponent
import com.xm.app.accounthistory.ui.history.AccountHistoryScreen
import com.xm.app.accounthistory.ui.transactiondetails.TransactionDetailsFragment
import com.xm.data.DataDependencies
import com.xm.webapp.ApplicationDependencies
import dagger.Component

@Component(
    dependencies = [CoreDependencies::class, DataDependencies::class, ApplicationDependencies::class],
    modules = [AccountHistoryModule::class]
)
@AccountHistoryScope
interface AccountHistoryComponent : CachedComponent {

    fun injectTransactionDetailsFragment(transactionDetailsFragment: TransactionDetailsFragment)

    fun injectAccountHistoryScreen(accountHistoryScreen: AccountHistoryScreen)
}
