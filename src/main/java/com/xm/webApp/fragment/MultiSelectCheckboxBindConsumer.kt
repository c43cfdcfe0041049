/*
 * An Rx consumer for the checkbox form of a multi-select. Each emission from the field's options
 * stream passes the checkbox view and its field to RemoteFormPage.bindField. The emitted item
 * itself is ignored.
 */
package com.xm.webapp.fragment

import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.views.custom.formelements.FormMultiSelectCheckbox
import io.reactivex.rxjava3.functions.Consumer

internal class MultiSelectCheckboxBindConsumer<T : Any>(
    private val page: RemoteFormPage,
    private val multiSelectCheckbox: FormMultiSelectCheckbox,
    private val field: FormItem.Field.MultiSelect
) : Consumer<T> {
    override fun accept(t: T) {
        RemoteFormPage.bindField(multiSelectCheckbox, field)
    }
}
