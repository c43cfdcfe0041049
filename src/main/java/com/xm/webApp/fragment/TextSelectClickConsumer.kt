/*
 * Consumer of a select field's options stream. Each list replaces the tap on the text box so it
 * opens the single-select screen with that list. It may then preselect the list's sole option, and
 * in every case it rebinds the view to the field.
 */
package com.xm.webapp.fragment

import android.widget.EditText
import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.views.custom.formelements.FormTextSelect
import io.reactivex.rxjava3.functions.Consumer

internal class TextSelectClickConsumer<T : Any>(
    private val editText: EditText,
    private val field: FormItem.Field.Select,
    private val page: RemoteFormPage,
    private val textSelect: FormTextSelect
) : Consumer<T> {
    override fun accept(options: T) {
        // The cast checks only that T is a List, and its elements are then taken to be options. A
        // value that is not a List fails here, on emission.
        val list = options as List<FormItem.Field.Option>
        editText.setOnClickListener { RemoteFormPage.openSingleSelect(page, field, list) }
        // A required field with a single option gets it preselected
        if (list.size == 1 && field.config.required) {
            // Example: a single option with key K on a required field sets the value to K before
            // the bind. With two options, or on an optional field, the value is left as it was.
            field.setValue(list[0].key)
        }
        RemoteFormPage.bindField(textSelect, field)
    }
}
