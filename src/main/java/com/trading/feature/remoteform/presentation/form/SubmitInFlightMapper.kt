package com.trading.feature.remoteform.presentation.form

import com.trading.core.tka.state.ApiCallState
import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.functions.Function

/** Part of FormContainerFragment. Extracts submit in flight information from [FormState]. */
internal val SubmitInFlightMapper: Function<FormState, Boolean> =
    Function<FormState, Boolean> { it.submitFormApiCallState == ApiCallState.InFlight }
