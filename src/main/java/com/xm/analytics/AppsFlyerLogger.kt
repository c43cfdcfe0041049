/*
 * Defines the event tracking, user-ID and ID lookup calls the logger must provide;
 * AnalyticsManager.logEventOnce calls trackEvent.
 */
package com.xm.analytics

interface AppsFlyerLogger {
  fun trackEvent(eventName: String)

  fun setCustomerUserId(userId: String)

  fun getAppsFlyerId(): String?
}
