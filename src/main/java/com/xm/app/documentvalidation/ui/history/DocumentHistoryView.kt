/*
 * Shows one document-history row: a title, a subtitle and a colored status label, inflated from a
 * merge layout into this ConstraintLayout. Title and subtitle can come from XML styled attributes
 * at construction, or be set later through the properties, which read and write the text views
 * directly. Setting status applies the label, text color and tint from a DocumentStatus.
 * BindingModel holds the same three values as observable fields for data binding and compares rows
 * by those values, which its DiffUtil callback relies on. State is an immutable form of the same
 * three values.
 */
package com.xm.app.documentvalidation.ui.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil

import androidx.core.content.ContextCompat

import com.xm.webapp.R

import com.trading.core.ui.extensions.viewLazy

class DocumentHistoryView : ConstraintLayout {

    /**
     * Reads and writes the title view's text with no field of its own; the let only wraps the
     * assignment so the setter fits an expression body.
     */
    var title: CharSequence?
        get() = titleTextView.text
        set(value) = let { titleTextView.text = value }

    var subtitle: CharSequence?
        get() = subtitleTextView.text
        set(value) = let { subtitleTextView.text = value }

    /**
     * This field is lateinit and the constructor never sets it, so reading status before the first
     * assignment throws.
     */
    private lateinit var _status: DocumentStatus

    var status: DocumentStatus
        get() = _status
        set(value) {
            _status = value

            with(statusTextView) {
                text = context.getText(value.labelRes)
                setTextColor(ContextCompat.getColorStateList(context, value.textColorRes))
                backgroundTintList = ContextCompat.getColorStateList(context, value.tintRes)
                // A new label can change the status view's size, so a layout pass is requested.
                requestLayout()
            }
        }

    /**
     * These delegates are declared below the properties that use them. Property initializers still
     * run before the constructor body that calls those setters, so they exist by then.
     */
    private val titleTextView: TextView by viewLazy(R.id.title, this)

    private val subtitleTextView: TextView by viewLazy(R.id.subtitle, this)

    private val statusTextView: TextView by viewLazy(R.id.status, this)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.merge_document_history_view, this)

        // Uses defStyleAttr as the default style and no default style resource; the TypedArray is
        // recycled right after reading.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DocumentHistoryView, defStyleAttr, 0)
        // Index 1 goes to title and index 0 to subtitle, so they must match the attribute order in
        // R.styleable.DocumentHistoryView; an attribute left out of the XML gives null.
        title = attributes.getText(1)
        subtitle = attributes.getText(0)
        attributes.recycle()
    }

    companion object

    class BindingModel {
        val title = ObservableField<String>()
        val subtitle = ObservableField<String>()
        val status = ObservableField<DocumentStatus>()

        /**
         * Compares the current contents of the ObservableFields, not the field objects, so two
         * models become equal or unequal as their fields change.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as BindingModel
            if (title.get() != other.title.get()) return false
            if (subtitle.get() != other.subtitle.get()) return false
            if (status.get() != other.status.get()) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field hashes to 0 through Kotlin's nullable hashCode. Because it reads
            // mutable fields, a model's hash changes whenever it is edited.
            return (title.get().hashCode() * 31 + subtitle.get().hashCode()) * 31 + status.get().hashCode()
        }

        object BindingModelDiffCallback : DiffUtil.ItemCallback<BindingModel>() {

            /**
             * Identity is judged by content too, so an edited row counts as a different item and
             * DiffUtil reports a remove plus an insert. areContentsTheSame is reached only for
             * rows with equal values, where it returns true.
             */
            override fun areItemsTheSame(oldItem: BindingModel, newItem: BindingModel): Boolean {
                return oldItem.haveSameContent(newItem)
            }

            override fun areContentsTheSame(oldItem: BindingModel, newItem: BindingModel): Boolean {
                return oldItem.haveSameContent(newItem)
            }

            override fun getChangePayload(oldItem: BindingModel, newItem: BindingModel): Any {
                return "Document changed"
            }

            private fun BindingModel.haveSameContent(another: BindingModel): Boolean {
                return title.get() == another.title.get() &&
                    subtitle.get() == another.subtitle.get() && status.get() == another.status.get()
            }
        }
    }

    /**
     * An immutable snapshot of a row. Each subclass fixes the DocumentStatus; for example,
     * RejectedState(title, subtitle) always carries DocumentStatus.Rejected.
     */
    sealed class State(
        val title: String,
        val subtitle: String,
        val status: DocumentStatus
    ) {
        class ReceivedState(title: String, subtitle: String) :
            State(title, subtitle, DocumentStatus.Received)

        class ClarifyState(title: String, subtitle: String) :
            State(title, subtitle, DocumentStatus.Clarify)

        class ValidatedState(title: String, subtitle: String) :
            State(title, subtitle, DocumentStatus.Validated)

        class RejectedState(title: String, subtitle: String) :
            State(title, subtitle, DocumentStatus.Rejected)

        /**
         * Because of the javaClass check, two states with the same texts but different subclasses
         * are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as State
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            // For example, title hash 1, subtitle hash 2 and status hash 3 give (1 * 31 + 2) * 31
            // + 3 = 1026.
            return (title.hashCode() * 31 + subtitle.hashCode()) * 31 + status.hashCode()
        }
    }

    /**
     * Only Received shows green text on light green. The other three use almost-white text on a
     * solid tint: orange for Clarify, green for Validated and red for Rejected.
     */
    enum class DocumentStatus(
        @StringRes val labelRes: Int,
        @ColorRes val textColorRes: Int,
        @ColorRes val tintRes: Int
    ) {
        Received(
            labelRes = R.string.document_validation_document_history_labels_status_received,
            textColorRes = R.color.green,
            tintRes = R.color.lightGreen
        ),

        Clarify(
            labelRes = R.string.document_validation_document_history_labels_status_clarify,
            textColorRes = R.color.almostWhiteFixed,
            tintRes = R.color.orange
        ),

        Validated(
            labelRes = R.string.document_validation_document_history_labels_status_validated,
            textColorRes = R.color.almostWhiteFixed,
            tintRes = R.color.green
        ),

        Rejected(
            labelRes = R.string.document_validation_document_history_labels_status_rejected,
            textColorRes = R.color.almostWhiteFixed,
            tintRes = R.color.red
        )
    }
}
