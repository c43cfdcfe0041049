package com.trading.feature.remoteform.presentation.binder

import arrow.core.Option
import com.trading.common.ui.widgets.DateRangeView
import com.trading.core.ui.databinding.BindableText
import io.reactivex.rxjava3.functions.Consumer

internal class DateRangeErrorConsumer(
    private val dateRange: DateRangeView,
) : Consumer<Option<BindableText>> {

    /**
     * When the option is empty, setError receives null for the range view.
     */
    override fun accept(option: Option<BindableText>) {
        val error = option.getOrNull()
        val message = error?.resolve(dateRange.context)

        dateRange.setError(message)
    }
}
