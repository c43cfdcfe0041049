package com.trading.feature.remoteform.presentation.form

import com.trading.feature.remoteform.R
import io.reactivex.rxjava3.functions.Consumer

/** Part of FormContainerFragment. Sets step and page index on the scroll view. */
internal fun StepPageTagSetter(fragment: FormContainerFragment): Consumer<Pair<Int, Int>> = Consumer {
    val (stepIndex, pageIndex) = it
    // Keyed view tags let the current step and page index be read from the scroll view itself.
    fragment.requireBinding().scroll.apply {
        setTag(R.id.form_tag_step_index, stepIndex)
        setTag(R.id.form_tag_page_index, pageIndex)
    }
}
