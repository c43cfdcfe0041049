/*
 * Pairs an event key with optional string properties for one analytics event.
 */
package com.trading.kmm.shared_analytics

class AnalyticsData (val eventKey: String, val properties: Map<String, String>?)
