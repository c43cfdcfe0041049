/*
 * Holds the observable fields that a data-bound progress cell layout reads, and bindState rewrites
 * them from a ProgressCellContract.State. Each branch sets all six visibility fields to VISIBLE or
 * GONE, so visibility depends only on the latest state. The message and progress fields are not
 * set in every branch and can keep earlier values. Colors are stored as resource ids. The
 * constructor binds Empty, so every visibility field starts with a defined value.
 */
package com.xm.app.documentvalidation.ui.progresscell

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.trading.core.ui.databinding.BindableText
import com.xm.app.R

class ProgressCellViewBindingModel(title: String) : ProgressCellContract.BindingModel {
    /**
     * The title is fixed at construction, and bindState never changes it.
     */
    val title = ObservableField(title)
    val message = ObservableField<BindableText>()
    /**
     * textColor and iconColor hold R.color resource ids, not resolved color values.
     */
    val textColor = ObservableInt()
    val iconColor = ObservableInt()
    val doneVisibility = ObservableInt()
    val errorVisibility = ObservableInt()
    val progressVisibility = ObservableInt()
    val progressLabelVisibility = ObservableInt()
    val deleteVisibility = ObservableInt()
    val previewVisibility = ObservableInt()
    val progress = ObservableInt()

    /**
     * Without this, every ObservableInt starts at 0, which equals View.VISIBLE, so all parts of
     * the cell would show at once.
     */
    init {
        bindState(ProgressCellContract.State.Empty)
    }

    fun bindState(state: ProgressCellContract.State) {
        when (state) {
            is ProgressCellContract.State.Uploading -> {
                // Clears any earlier success or error text while the upload runs.
                message.set(null)

                doneVisibility.set(View.GONE)
                errorVisibility.set(View.GONE)
                deleteVisibility.set(View.GONE)
                previewVisibility.set(View.GONE)

                progressVisibility.set(View.VISIBLE)
                progressLabelVisibility.set(View.VISIBLE)

                // progress is written only here, so other states leave the last upload value in
                // place.
                progress.set(state.progress)

                textColor.set(R.color.text_white)
                iconColor.set(R.color.icon_blue)
            }
            is ProgressCellContract.State.Uploaded -> {
                message.set(state.message)

                progressLabelVisibility.set(View.GONE)
                progressVisibility.set(View.GONE)
                errorVisibility.set(View.GONE)

                doneVisibility.set(View.VISIBLE)
                deleteVisibility.set(View.VISIBLE)
                previewVisibility.set(View.VISIBLE)

                textColor.set(R.color.text_white)
                iconColor.set(R.color.icon_blue)
            }
            is ProgressCellContract.State.Failed -> {
                message.set(state.errorMessage)

                progressLabelVisibility.set(View.GONE)
                progressVisibility.set(View.GONE)
                deleteVisibility.set(View.GONE)
                previewVisibility.set(View.GONE)

                // Failed shows both the done and the error views, with red text and icon.
                doneVisibility.set(View.VISIBLE)
                errorVisibility.set(View.VISIBLE)

                textColor.set(R.color.text_red)
                iconColor.set(R.color.text_red)
            }
            // Empty does not touch message, so text from a previous state stays. Of the six
            // visibility fields, only the error view is shown.
            ProgressCellContract.State.Empty -> {
                doneVisibility.set(View.GONE)
                progressVisibility.set(View.GONE)
                progressLabelVisibility.set(View.GONE)
                deleteVisibility.set(View.GONE)
                previewVisibility.set(View.GONE)

                errorVisibility.set(View.VISIBLE)

                textColor.set(R.color.text_white)
                iconColor.set(R.color.icon_blue)
            }
        }
    }
}
