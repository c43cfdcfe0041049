/*
 * Shared user_validated event instance, exposed to Java as a static field.
 */
package com.xm.analytics

class UserValidated(name: String?) : Event(name) {
    companion object {
        @JvmField
        val userValidated = UserValidated("user_validated")
    }

}
