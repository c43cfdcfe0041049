/*
 * The single empty Optional; its isPresent is always false.
 */
package com.xm.webTrader

object None : Optional<Nothing>() {
    override val isPresent: Boolean
        get() = false
}
