/*
 * Rx Consumer for doOnSubscribe: when the switch-account chain is subscribed, it turns on the view
 * model's loading flag.
 */
package com.xm.feature.manage_accounts.accounts

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class SwitchAccountLoadingConsumer(
    private val viewModel: AccountsManagementServiceViewModel
) : Consumer<Disposable> {

    override fun accept(t: Disposable) {
        viewModel.showLoading()
    }
}
