/*
 * Marker interface with no members, so any type can implement it.
 */
package com.garlador.sdk.internal.events.metadata

internal interface IAnalyticsEventResult {

}
