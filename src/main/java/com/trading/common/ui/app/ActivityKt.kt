/*
 * Process-wide CompositeMap; Activity.onDestroy clears each activity's entries from it.
 */
package com.trading.common.ui.app

internal val AppObservers = CompositeMap()
