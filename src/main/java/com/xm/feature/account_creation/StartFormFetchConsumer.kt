package com.xm.feature.account_creation

import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.domain.AccountCreationAction
import com.xm.tka.Store
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

private class StartFormFetchConsumer(
    private val store: Store,
    private val accountCreationType: AccountCreationType,
) : Consumer<Disposable> {

    /**
     * The subscription's Disposable is ignored, and each call sends exactly one Start action for
     * the configured type.
     */
    override fun accept(disposable: Disposable) {
        val action = AccountCreationAction.Start(accountCreationType)
        store.send(action)
    }
}
