package com.xm.webapp.activities

import com.xm.webapp.order.OrderEventsHandler

/**
 * Each activity instance has its own OrderEventsHandler, which its screen starts when it is created.
 */
abstract class ViewOrdersActivity : UserAwareActivity(), OrderEventsHandler {
    val eventsHandler = OrderEventsHandler()
}
