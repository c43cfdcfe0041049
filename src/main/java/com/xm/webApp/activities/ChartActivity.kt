/*
 * Abstract user-aware activity base that also handles order events through an eventsHandler
 * instance.
 */
package com.xm.webapp.activities

import com.xm.webapp.order.OrderEventsHandler

abstract class ChartActivity : UserAwareActivity(), OrderEventsHandler {
    val eventsHandler = OrderEventsHandler()
}
