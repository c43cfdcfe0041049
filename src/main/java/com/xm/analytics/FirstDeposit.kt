/*
 * Shared first_deposit event instance, exposed to Java as a static field.
 */
package com.xm.analytics

class FirstDeposit(name: String?) : Event(name) {
    companion object {
        @JvmField
        val firstDeposit = FirstDeposit("first_deposit")
    }
}
