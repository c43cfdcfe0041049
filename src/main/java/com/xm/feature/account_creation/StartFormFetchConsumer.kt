/*
 * RxJava consumer of a Disposable, as a subscribe hook receives it; it ignores the Disposable and
 * sends the store a Start action with the configured account creation type.
 */
package com.xm.feature.account_creation

import com.xm.data.AccountCreationType
import com.xm.feature.account_creation.domain.AccountCreationAction
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class StartFormFetchConsumer(
    private val store: AccountCreationStore,
    private val accountCreationType: AccountCreationType,
) : Consumer<Disposable> {

    /**
     * Each call sends another Start, and nothing here prevents a repeated send.
     */
    override fun accept(disposable: Disposable) {
        val action = AccountCreationAction.Start(accountCreationType)
        store.send(action)
    }
}
