/*
 * A marker interface whose companion `invoke` returns a new OrderEventsHandlerImpl on every call.
 */
package com.xm.webapp.order

interface OrderEventsHandler {

    companion object {
        operator fun invoke(): OrderEventsHandlerImpl = OrderEventsHandlerImpl()
    }
}
