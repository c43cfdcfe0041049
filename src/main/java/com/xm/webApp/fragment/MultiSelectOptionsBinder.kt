/*
 * On each options emission, this consumer sets a new click listener on the multi-select's
 * optionsList child, and a tap opens the multi-select screen with the list from that emission.
 * Only the newest list is used, because setOnClickListener keeps a single listener.
 */
package com.xm.webapp.fragment

import android.view.View
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.R
import com.xm.webapp.views.custom.formelements.FormMultiSelect
import io.reactivex.rxjava3.functions.Consumer

internal class MultiSelectOptionsBinder<T : Any>(
    private val field: FormItem.Field.MultiSelect,
    private val page: RemoteFormPage,
    private val multiSelect: FormMultiSelect
) : Consumer<T> {
    override fun accept(options: T) {
        multiSelect.findViewById<View>(R.id.optionsList)
            .setOnClickListener {
                // T must be a List of options. The cast runs inside the click lambda, so a value
                // that is not a List fails at the tap, not when it is emitted.
                @Suppress("UNCHECKED_CAST")
                RemoteFormPage.openMultiSelect(page, field, options as List<FormItem.Field.Option>)
            }
    }
}
