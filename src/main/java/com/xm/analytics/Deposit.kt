/*
 * Defines deposit events as three data objects, each passing a fixed short code to Event.
 */
package com.xm.analytics

abstract class Deposit(value: String) : Event(value) {

    data object CHECK : Deposit(value = "q_dpc")

    data object FAIL : Deposit(value = "q_dpf")

    data object SUCCESS : Deposit(value = "q_dps")

    companion object
}
