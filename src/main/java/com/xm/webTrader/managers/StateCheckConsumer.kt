/*
 * Checks the client's state each time it is handed a subscription's Disposable. If the state is
 * not ok, it throws a GeneralException whose message names fetchSsoToken.
 */
package com.xm.webTrader.managers

import com.xm.webtraderutils.models.external.exception.GeneralException
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StateCheckConsumer(
    stateChecker: HttpClient
) : Consumer<Disposable> {

    /**
     * The client is used only through this StateChecker check.
     */
    private val stateChecker: StateChecker = stateChecker

    private val methodName = HttpClient::fetchSsoToken.name

    override fun accept(t: Disposable) {
        if (!stateChecker.isStateOk())
            throw GeneralException("State not ok when tried to call $methodName")
    }
}
