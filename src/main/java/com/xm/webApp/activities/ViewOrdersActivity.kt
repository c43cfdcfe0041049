package com.xm.webapp.activities

import com.xm.webapp.order.OrderEventsHandler

/**
 * Each activity instance delegates order event handling to its own new OrderEventsHandler.
 */
abstract class ViewOrdersActivity : UserAwareActivity(), OrderEventsHandler by OrderEventsHandler()
