/*
 * One query telling callers whether the current state is ok.
 */
package com.xm.webTrader.managers

interface StateChecker {

    fun isStateOk(): Boolean
}
