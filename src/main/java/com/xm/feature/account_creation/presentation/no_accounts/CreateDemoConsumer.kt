/*
 * Rx subscribe hook that switches the view model's state to loading when the demo account form
 * fetch begins.
 */
package com.xm.feature.account_creation.presentation.no_accounts

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class CreateDemoConsumer(private val viewModel: NoAccountsViewModel) :
    Consumer<Disposable> {
    override fun accept(it: Disposable) {
        viewModel.mutableState.value = NoAccountsViewState(isLoading = true)
    }
}
