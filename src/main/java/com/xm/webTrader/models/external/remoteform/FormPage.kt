/*
 * One page of a form, held as ordered rows; each query flattens the rows' items and filters them
 * by type.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FormPage(val rows: List<FormRow>) : Parcelable {

    /**
     * Built afresh on each access by joining every row's items in row order, so rows [[a,b],[c]]
     * give [a,b,c].
     */
    val pageItems: List<FormItem>
        get() {
            val pageItems = ArrayList<FormItem>()
            rows.forEach {
                pageItems.addAll(it.items)
            }
            return pageItems
        }

    // Field's type argument is erased at runtime, so every field is returned
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getFields(): List<FormItem.Field<T>> =
        pageItems.filterIsInstance<FormItem.Field<*>>() as List<FormItem.Field<T>>

    fun getSelectFields() = pageItems.filterIsInstance<FormItem.Field.Select>()

    /**
     * Returns null when the page has no Title; if there are several, the first in row order wins.
     */
    fun getTitle() = pageItems.filterIsInstance<FormItem.Element.Title>().firstOrNull()

    fun getBottomMessages() = pageItems.filterIsInstance<FormItem.Element.Message.BottomMessage>()

    fun getInfoMessages() =
        pageItems.filterIsInstance<FormItem.Element.Message.FormMessage>().filter {
            it.type == MessageType.Info
        }

    companion object
}
