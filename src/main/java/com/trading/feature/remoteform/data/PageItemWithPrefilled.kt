/*
 * Value item that can reset to its prefilled value, returning the resulting item.
 */
package com.trading.feature.remoteform.data

interface PageItemWithPrefilled<T> : PageItemValue<T> {
    fun resetToPrefilled(): PageItemWithPrefilled<T>
}
