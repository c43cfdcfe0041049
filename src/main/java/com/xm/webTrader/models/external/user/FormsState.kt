package com.xm.webTrader.models.external.user

import com.trading.core.state.Reducer
import com.trading.core.state.Result

import kotlinx.serialization.Serializable

/**
 * Records which compliance forms apply to the user and how far they have progressed.
 */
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

    @Serializable
    object None : FormsState()

    companion object {
        val reducer = object : Reducer<FormsState, FormAction> {
            override fun reduce(state: FormsState, action: FormAction): Result {
                // The match works because every state and action here is an object, so equal pairs
                // hold the same instances.
                return when (toPair(state, action)) {
                    // Only CrsOnly can be skipped, and a skipped CRS may still be submitted later.
                    // Submitted states and None accept no action.
                    toPair(CrsOnly.NotSubmitted, FormAction.CrsSkipped) ->
                        valid(CrsOnly.Skipped, null)
                    toPair(CrsOnly.NotSubmitted, FormAction.CrsSubmitted) ->
                        valid(CrsOnly.Submitted, null)
                    toPair(CrsOnly.Skipped, FormAction.CrsSubmitted) ->
                        valid(CrsOnly.Submitted, null)
                    toPair(MifidOnly.NotSubmitted, FormAction.MifidSubmitted) ->
                        valid(MifidOnly.Submitted, null)
                    // CRS and Mifid NotSubmitted cases
                    toPair(CrsAndMifid.NotSubmitted, FormAction.CrsSubmitted) ->
                        valid(CrsAndMifid.CrsSubmitted, null)
                    // In CrsAndMifid both forms are needed and may arrive in either order.
                    // Submitting the same form twice is Invalid.
                    toPair(CrsAndMifid.NotSubmitted, FormAction.MifidSubmitted) ->
                        valid(CrsAndMifid.MifidSubmitted, null)
                    // CRS and Mifid Submitted cases
                    toPair(CrsAndMifid.CrsSubmitted, FormAction.MifidSubmitted) ->
                        valid(CrsAndMifid.Submitted, null)
                    toPair(CrsAndMifid.MifidSubmitted, FormAction.CrsSubmitted) ->
                        valid(CrsAndMifid.Submitted, null)
                    else -> Result.Invalid
                }
            }
        }
    }
}
