/*
 * Combines status reporting and order symbol subscription with order and position streams plus a
 * refresh trigger.
 */
package com.xm.contract.feature_websocket.wtclient

import com.xm.contract.feature_websocket.subscription.OrdersSymbolSubscriber
import io.reactivex.rxjava3.core.Observable

interface OrdersSocketClient : StatusAwareSocketClient, OrdersSymbolSubscriber {

    /**
     * Streams are star-projected, so consumers must cast the items they receive.
     */
    val orders: Observable<*>
    fun refresh()
    val orderUpdates: Observable<*>
    val positions: Observable<*>
}
