/*
 * Models registration events, each carrying the user's country and brand: progress events that
 * save or retrieve progress under a key, with the step dropped at, and step events with submit,
 * success and error keys.
 */
package com.xm.webTrader.managers

sealed class RegistrationEvent {

    abstract val country: String
    abstract val brand: String

    sealed class ProgressEvent : RegistrationEvent() {

        /**
         * Differs from RetrieveEvent only by also carrying stepsCount.
         */
        data class SaveEvent(
            val key: String,
            val stepsCount: Int,
            val dropStep: String,
            override val country: String,
            override val brand: String
        ) : ProgressEvent()

        data class RetrieveEvent(
            val key: String,
            val dropStep: String,
            override val country: String,
            override val brand: String
        ) : ProgressEvent()
    }

    data class StepEvent(
        val submitKey: String,
        val successKey: String,
        val errorKey: String,
        val stepsCount: Int,
        override val country: String,
        override val brand: String
    ) : RegistrationEvent()
}
