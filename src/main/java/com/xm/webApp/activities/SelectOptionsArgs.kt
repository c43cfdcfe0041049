/*
 * Describes what a form-field option picker receives, as a sealed set of three cases; callers can
 * read the chosen options through the shared selectedOptions whichever case they hold.
 */
package com.xm.webapp.activities

import android.os.Parcelable

import com.xm.webTrader.models.external.remoteform.FormItem

import kotlinx.parcelize.Parcelize

/**
 * Arguments for choosing one or more options of a form field.
 */
sealed class SelectOptionsArgs(open val selectedOptions: List<FormItem.Field.Option>?) {
    abstract val fieldKey: String
    abstract val title: String
    abstract val options: List<FormItem.Field.Option>

    /**
     * Gives empty strings and lists, with selectedOptions an empty list rather than null; unlike
     * the other cases it is not Parcelable.
     */
    data object Empty : SelectOptionsArgs(emptyList()) {
        override val fieldKey: String = ""
        override val title: String = ""
        override val options: List<FormItem.Field.Option> = emptyList()
    }

    /**
     * Passes its own selectedOptions to the parent, so the parent's value may be null here.
     */
    @Parcelize
    data class Multi(
        override val fieldKey: String,
        override val title: String,
        override val options: List<FormItem.Field.Option>,
        override val selectedOptions: List<FormItem.Field.Option>?,
        val maxLength: Int
    ) : SelectOptionsArgs(selectedOptions), Parcelable

    /**
     * Builds the parent's list with listOfNotNull: a null selectedOption gives an empty list,
     * otherwise a one-item list.
     */
    @Parcelize
    data class Single(
        override val fieldKey: String,
        override val title: String,
        override val options: List<FormItem.Field.Option>,
        val selectedOption: FormItem.Field.Option?,
        val isQuestionnaire: Boolean,
        val isRequired: Boolean,
        val description: String?
    ) : SelectOptionsArgs(listOfNotNull(selectedOption)), Parcelable
}
