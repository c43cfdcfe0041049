/*
 * Holds event keys for the basic and full registration flows, and invoke returns an empty
 * RegistrationEvents instance.
 */
package com.trading.kmm.shared_analytics.events

interface RegistrationEvents {

    companion object {

        operator fun invoke(): RegistrationEvents = object : RegistrationEvents {}

        const val basicRegistrationCompleted = "reg_basic_flow_completed"
        const val fullRegistrationCompleted = "reg_real_flow_completed"

    }
}
