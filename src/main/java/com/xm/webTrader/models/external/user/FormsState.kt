/*
 * Models which forms apply to a user (CRS only, Mifid only, both, or none) and how far each has
 * progressed, as a serializable sealed state tree. The companion reducer takes the current state
 * and a FormAction, pairs them with toP, and matches that pair against a fixed list of allowed
 * transitions. Each allowed pair yields a valid result holding the next state. Any other pair
 * gives Invalid, including every action on None and any action on a Submitted state.
 */
package com.xm.webTrader.models.external.user

import com.trading.core.state.Reducer
import com.trading.core.state.Result

import kotlinx.serialization.Serializable

@Serializable
sealed class FormsState {

    @Serializable
    sealed class CrsOnly : FormsState() {
        @Serializable
        object NotSubmitted : CrsOnly()

        @Serializable
        object Submitted : CrsOnly()

        @Serializable
        object Skipped : CrsOnly()
    }

    @Serializable
    sealed class MifidOnly : FormsState() {
        @Serializable
        object NotSubmitted : MifidOnly()

        @Serializable
        object Submitted : MifidOnly()
    }

    @Serializable
    sealed class CrsAndMifid : FormsState() {
        @Serializable
        object NotSubmitted : CrsAndMifid()

        @Serializable
        object CrsSubmitted : CrsAndMifid()

        @Serializable
        object MifidSubmitted : CrsAndMifid()

        @Serializable
        object Submitted : CrsAndMifid()
    }

    /**
     * No transition starts from None, so every action on it yields Invalid.
     */
    @Serializable
    object None : FormsState()

    companion object {
        /**
         * The third type argument is Void and null is always passed as the second value, so a
         * transition carries only the next state.
         */
        val reducer = object : Reducer<FormsState, FormAction, Void> {
            override fun reduce(state: FormsState, action: FormAction): Result<FormsState, Void> {
                // Each branch is checked by equality against the paired value. For example,
                // CrsAndMifid.CrsSubmitted with MifidSubmitted gives Submitted, while sending
                // CrsSubmitted again falls through to Invalid.
                return when ((state toP action)) {
                    (CrsOnly.NotSubmitted toP FormAction.CrsSkipped) ->
                        valid(CrsOnly.Skipped, null)
                    (CrsOnly.NotSubmitted toP FormAction.CrsSubmitted) ->
                        valid(CrsOnly.Submitted, null)
                    (CrsOnly.Skipped toP FormAction.CrsSubmitted) ->
                        valid(CrsOnly.Submitted, null)
                    (MifidOnly.NotSubmitted toP FormAction.MifidSubmitted) ->
                        valid(MifidOnly.Submitted, null)
                    // CRS and Mifid NotSubmitted cases
                    (CrsAndMifid.NotSubmitted toP FormAction.CrsSubmitted) ->
                        valid(CrsAndMifid.CrsSubmitted, null)
                    (CrsAndMifid.NotSubmitted toP FormAction.MifidSubmitted) ->
                        valid(CrsAndMifid.MifidSubmitted, null)
                    // CRS and Mifid Submitted cases
                    (CrsAndMifid.CrsSubmitted toP FormAction.MifidSubmitted) ->
                        valid(CrsAndMifid.Submitted, null)
                    (CrsAndMifid.MifidSubmitted toP FormAction.CrsSubmitted) ->
                        valid(CrsAndMifid.Submitted, null)
                    else -> Result.Invalid
                }
            }
        }
    }
}
