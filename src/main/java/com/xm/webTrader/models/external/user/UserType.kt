/*
 * Models a user as either a demo account or a live one, and for live users tracks the validation
 * stage together with the CRS/MiFID form state and the validation flow. The companion's reducer
 * applies a UserTypeAction to a UserType and answers with a Result. Stage changes rebuild the live
 * state and carry forms and flow forward. Form actions are handed to FormsState.reducer, and its
 * outcome is rewrapped through the private map extension. fromAccountValidation builds the
 * starting live state from a UserAccountValidation by combining its CRS and MiFID statuses,
 * collapsing its flow and choosing the subclass from its validation status.
 */
package com.xm.webTrader.models.external.user

import com.trading.core.state.Reducer
import com.trading.core.state.Result
import com.xm.webTrader.models.internal.user.CrsStatus
import com.xm.webTrader.models.internal.user.MifidStatus
import com.xm.webTrader.models.internal.user.UserAccountValidation
import com.xm.webTrader.models.internal.user.ValidationStatus
import kotlinx.serialization.Serializable

@Serializable
sealed class UserType {

    /**
     * Demo holds no forms or flow, and the reducer rejects every action on it, form actions
     * included, so nothing moves it elsewhere.
     */
    @Serializable
    object Demo : UserType()

    @Serializable
    sealed class Live : UserType() {
        /**
         * Every stage change in the reducer copies both of these values into the new state
         * unchanged; only form actions alter formsState.
         */
        abstract val formsState: FormsState
        abstract val validationFlow: ValidationFlow

        @Serializable
        sealed class NotValidated : Live() {

            /**
             * The StandardOnly default only applies to direct construction; fromAccountValidation
             * always passes a flow explicitly.
             */
            @Serializable
            data class NotStarted(
                override val formsState: FormsState,
                override val validationFlow: ValidationFlow = ValidationFlow.Standard.StandardOnly,
            ) : NotValidated()

            @Serializable
            data class ClarificationNeeded(
                override val formsState: FormsState,
                override val validationFlow: ValidationFlow = ValidationFlow.Standard.StandardOnly,
            ) : NotValidated()

            @Serializable
            data class Pending(
                override val formsState: FormsState,
                override val validationFlow: ValidationFlow = ValidationFlow.Standard.StandardOnly,
            ) : NotValidated()
        }

        @Serializable
        data class Validated(
            override val formsState: FormsState,
            override val validationFlow: ValidationFlow = ValidationFlow.Standard.StandardOnly,
        ) : Live()
    }

    companion object {
        // Transitions not listed for a state are rejected as invalid.
        val reducer = object : Reducer<UserType, UserTypeAction, Void> {
            // Both the outer and inner whens are expressions without else, so the sealed state
            // type and the listed actions must cover every case or this will not compile.
            override fun reduce(state: UserType, action: UserTypeAction) = when (state) {
                Demo -> Result.Invalid

                is Live.NotValidated.NotStarted -> when (action) {
                    // From NotStarted, the only accepted stage change is to Pending; jumping
                    // straight to Validated or ClarificationNeeded is refused.
                    ToLive.Validated,
                    ToLive.ClarificationNeeded,
                    ToDemo,
                    -> Result.Invalid

                    ToLive.PendingVerification -> valid(
                        Live.NotValidated.Pending(
                            formsState = state.formsState,
                            validationFlow = state.validationFlow,
                        ),
                        null,
                    )

                    // The cast is needed because matching on equality does not smart-cast action.
                    // NotStarted is the only state that accepts MifidSubmitted. If
                    // FormsState.reducer returns Valid(newForms, c), this yields
                    // Valid(NotStarted(newForms, same flow), c); an Invalid or Error from it is
                    // returned unchanged.
                    FormAction.CrsSkipped, FormAction.CrsSubmitted, FormAction.MifidSubmitted -> FormsState.reducer.reduce(
                        state = state.formsState,
                        action = action as FormAction,
                    ).map {
                        Live.NotValidated.NotStarted(
                            formsState = it,
                            validationFlow = state.validationFlow,
                        )
                    }
                }

                is Live.NotValidated.Pending -> when (action) {
                    // Pending is the only state that can reach ClarificationNeeded, and one of two
                    // that reach Validated.
                    ToLive.Validated -> valid(
                        Live.Validated(
                            formsState = state.formsState,
                            validationFlow = state.validationFlow,
                        ),
                        null,
                    )

                    ToLive.ClarificationNeeded -> valid(
                        Live.NotValidated.ClarificationNeeded(
                            formsState = state.formsState,
                            validationFlow = state.validationFlow,
                        ),
                        null,
                    )

                    // MifidSubmitted is rejected once verification is pending, so MiFID forms are
                    // only accepted while NotStarted.
                    ToDemo,
                    ToLive.PendingVerification,
                    FormAction.MifidSubmitted,
                    -> Result.Invalid

                    // CRS actions remain allowed here, and the state stays Pending with the
                    // updated forms.
                    FormAction.CrsSkipped, FormAction.CrsSubmitted -> FormsState.reducer.reduce(
                        state = state.formsState,
                        action = action as FormAction,
                    ).map {
                        Live.NotValidated.Pending(
                            formsState = it,
                            validationFlow = state.validationFlow,
                        )
                    }
                }

                is Live.NotValidated.ClarificationNeeded -> when (action) {
                    // A clarification can resolve straight to Validated or return to Pending;
                    // asking for clarification again is rejected.
                    ToLive.Validated -> valid(
                        Live.Validated(
                            formsState = state.formsState,
                            validationFlow = state.validationFlow,
                        ),
                        null,
                    )

                    ToLive.PendingVerification -> valid(
                        Live.NotValidated.Pending(
                            formsState = state.formsState,
                            validationFlow = state.validationFlow,
                        ),
                        null,
                    )

                    ToDemo,
                    ToLive.ClarificationNeeded,
                    FormAction.MifidSubmitted,
                    -> Result.Invalid

                    FormAction.CrsSkipped, FormAction.CrsSubmitted -> FormsState.reducer.reduce(
                        state = state.formsState,
                        action = action as FormAction,
                    ).map {
                        // copy keeps the ClarificationNeeded type and flow, replacing only the
                        // forms.
                        state.copy(
                            formsState = it,
                        )
                    }
                }

                is Live.Validated -> when (action) {
                    // Validated refuses every stage change, including ToDemo; it only accepts CRS
                    // form actions.
                    ToLive.Validated,
                    ToLive.ClarificationNeeded,
                    ToDemo,
                    ToLive.PendingVerification,
                    FormAction.MifidSubmitted,
                    -> Result.Invalid

                    FormAction.CrsSkipped, FormAction.CrsSubmitted -> FormsState.reducer.reduce(
                        state = state.formsState,
                        action = action as FormAction,
                    ).map {
                        state.copy(
                            formsState = it,
                        )
                    }
                }
            }
        }

        /**
         * Always returns a Live state, never Demo, because the caller holds account validation
         * data.
         */
        fun fromAccountValidation(
            userAccountValidation: UserAccountValidation,
        ): Live {
            // Each of the nine CRS × MiFID combinations maps to a distinct FormsState; for
            // example, CRS SUBMITTED with MiFID NOT_SUBMITTED gives CrsAndMifid.CrsSubmitted, and
            // both NOT_APPLICABLE give None.
            val formsState = when (userAccountValidation.crsStatus) {
                CrsStatus.NOT_SUBMITTED -> when (userAccountValidation.miFidStatus) {
                    MifidStatus.NOT_APPLICABLE -> FormsState.CrsOnly.NotSubmitted
                    MifidStatus.NOT_SUBMITTED -> FormsState.CrsAndMifid.NotSubmitted
                    MifidStatus.SUBMITTED -> FormsState.CrsAndMifid.MifidSubmitted
                }

                CrsStatus.SUBMITTED -> when (userAccountValidation.miFidStatus) {
                    MifidStatus.NOT_APPLICABLE -> FormsState.CrsOnly.Submitted
                    MifidStatus.NOT_SUBMITTED -> FormsState.CrsAndMifid.CrsSubmitted
                    MifidStatus.SUBMITTED -> FormsState.CrsAndMifid.Submitted
                }

                CrsStatus.NOT_APPLICABLE -> when (userAccountValidation.miFidStatus) {
                    MifidStatus.NOT_APPLICABLE -> FormsState.None
                    MifidStatus.NOT_SUBMITTED -> FormsState.MifidOnly.NotSubmitted
                    MifidStatus.SUBMITTED -> FormsState.MifidOnly.Submitted
                }
            }

            // The internal enum is written fully qualified because its simple name clashes with
            // the ValidationFlow type used in this file. Only the two standard flows keep their
            // identity, and the other six values, UNKNOWN included, all become Other. With no else
            // branch, a new enum value stops compilation here until it is mapped.
            val validationFlow = when (userAccountValidation.validationFlow) {
                com.xm.webTrader.models.internal.user.ValidationFlow.STANDARD_ONLY_WITH_POI -> ValidationFlow.Standard.StandardOnlyPOI
                com.xm.webTrader.models.internal.user.ValidationFlow.STANDARD_ONLY -> ValidationFlow.Standard.StandardOnly
                com.xm.webTrader.models.internal.user.ValidationFlow.STANDARD_WITH_VIDEO,
                com.xm.webTrader.models.internal.user.ValidationFlow.JUMIO_WITH_POR,
                com.xm.webTrader.models.internal.user.ValidationFlow.JUMIO_WITH_POR_AND_OTC,
                com.xm.webTrader.models.internal.user.ValidationFlow.JUMIO_ONLY,
                com.xm.webTrader.models.internal.user.ValidationFlow.I_SIGN_THIS_ONLY,
                com.xm.webTrader.models.internal.user.ValidationFlow.UNKNOWN,
                -> ValidationFlow.Other
            }

            // STARTED maps to Pending, so a freshly loaded in-progress validation can then take
            // the Validated or ClarificationNeeded transitions.
            return when (userAccountValidation.validationStatus) {
                ValidationStatus.WAITING_FOR_CLARIFICATION -> Live.NotValidated.ClarificationNeeded(
                    formsState = formsState,
                    validationFlow = validationFlow,
                )

                ValidationStatus.STARTED -> Live.NotValidated.Pending(
                    formsState = formsState,
                    validationFlow = validationFlow,
                )

                ValidationStatus.VALIDATED -> Live.Validated(
                    formsState = formsState,
                    validationFlow = validationFlow,
                )

                ValidationStatus.NOT_STARTED -> Live.NotValidated.NotStarted(
                    formsState = formsState,
                    validationFlow = validationFlow,
                )
            }
        }
    }

    /**
     * Gives just the simple class name, such as "Demo". The override is not final, so the data
     * class states still get their own generated toString with field values.
     */
    override fun toString() = this::class.java.simpleName
}

/**
 * The result with its new state mapped by [transform]; Invalid and Error pass through.
 */
private inline fun <S : Any, C, R : Any> Result<S, C>.map(transform: (S) -> R): Result<R, C> =
    when (this) {
        is Result.Valid -> Result.Valid(transform(state), command)
        Result.Invalid -> Result.Invalid
        is Result.Error -> this
    }
