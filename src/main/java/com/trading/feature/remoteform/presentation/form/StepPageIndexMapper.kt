package com.trading.feature.remoteform.presentation.form

import com.trading.feature.remoteform.domain.form.FormState
import io.reactivex.rxjava3.functions.Function

/** Part of FormContainerFragment. Extracts step and page index from [FormState]. */
internal val StepPageIndexMapper: Function<FormState, Pair<Int, Int>> =
    Function<FormState, Pair<Int, Int>> { it.stepIndex to it.pageIndex }
