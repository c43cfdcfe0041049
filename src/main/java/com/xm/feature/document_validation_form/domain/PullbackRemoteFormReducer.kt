package com.xm.feature.document_validation_form.domain

import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormEnvironment
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.tka.Effects
import com.xm.tka.ReduceContext
import com.xm.tka.Reduced
import com.xm.tka.Reducer

/**
 * Runs the remote form's reducer on the loaded form only; without a form the state stays null and
 * no effects run.
 */
internal class PullbackRemoteFormReducer(private val reducer: Reducer<FormState, FormAction, FormEnvironment>) :
    (ReduceContext<FormState?, FormAction>, FormState?, FormAction, FormEnvironment) -> Reduced<FormState?, FormAction> {
    override fun invoke(
        context: ReduceContext<FormState?, FormAction>,
        state: FormState?,
        action: FormAction,
        environment: FormEnvironment
    ): Reduced<FormState?, FormAction> {
        // With null form state the sub reducer is skipped, the state stays null and no effects
        // run.
        return state?.let { reducer.reduce(it, action, environment) } ?: context.reduce(state, Effects.none())
    }
}
