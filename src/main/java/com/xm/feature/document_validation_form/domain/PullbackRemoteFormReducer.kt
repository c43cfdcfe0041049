package com.xm.feature.document_validation_form.domain

import com.trading.core.tka.SchedulerEnvironment
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

import kotlin.jvm.functions.Function4

/**
 * Pullback a local state to be passed to a sub reducer.
 */
internal class PullbackRemoteFormReducer(private val reducer: Reducer) :
    Function4<ReduceContext, FormState?, DocumentValidationFormAction, SchedulerEnvironment, Reduced> {
    override fun invoke(
        context: ReduceContext,
        state: FormState?,
        action: DocumentValidationFormAction,
        environment: SchedulerEnvironment
    ): Reduced {
        // With null form state the sub reducer is skipped, the state stays null and no effects
        // run.
        return state?.let { reducer.reduce(it, action, environment) } ?: context.reduce(state, Effects.none())
    }
}
