/*
 * One row of form items, in order, made Parcelable so it can travel with its page.
 */
package com.xm.webTrader.models.external.remoteform

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FormRow(val items: List<FormItem>) : Parcelable {
    companion object {
        internal const val TAG = "FormRow"
    }
}
