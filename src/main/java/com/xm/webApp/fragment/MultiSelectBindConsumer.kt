/*
 * An Rx consumer that ignores each emitted item and, on every emission, passes the multi-select
 * chip view and its field to RemoteFormPage.bindField.
 */
package com.xm.webapp.fragment

import com.xm.webTrader.models.external.remoteform.FormItem
import com.xm.webapp.views.custom.formelements.FormMultiSelect
import io.reactivex.rxjava3.functions.Consumer

internal class MultiSelectBindConsumer<T : Any>(
    private val field: FormItem.Field.MultiSelect,
    private val page: RemoteFormPage,
    private val multiSelect: FormMultiSelect
) : Consumer<T> {
    override fun accept(t: T) {
        RemoteFormPage.bindField(multiSelect, field)
    }
}
