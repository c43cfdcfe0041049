/*
 * Sealed, so the when in getValueOrNull covers every case with Some and None.
 */
package com.xm.webTrader

sealed class Optional<out T> {
    abstract val isPresent: Boolean
}
