/*
 * Shows an account's validation status as one colored label, inflated from a merge layout into
 * this ConstraintLayout. Setting validationStatus writes the label text, text color and background
 * tint from the chosen ValidationStatus's resources. The nested types form a chain: a State maps
 * to a ValidationState, and each ValidationState carries one fixed ValidationStatus. BindingModel
 * turns every ValidationState pushed on its subject into a new ValidationStatus for data binding
 * to read.
 */
package com.xm.app.documentvalidation.ui.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import com.trading.core.ui.mvvm.MVVM
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

import androidx.core.content.ContextCompat

import com.xm.webapp.R


import com.trading.core.ui.extensions.viewLazy

class AccountValidationView : ConstraintLayout {

    /**
     * This field is lateinit, so reading validationStatus before its first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _validationStatus: ValidationStatus

    private val statusValue: TextView by viewLazy(R.id.status_value, this)

    var validationStatus: ValidationStatus
        get() = _validationStatus
        set(validationStatus) {
            // Stored first so that the getter returns what the label now shows.
            _validationStatus = validationStatus
            with(statusValue) {
                text = context.getText(validationStatus.labelRes)
                setTextColor(ContextCompat.getColorStateList(context, validationStatus.textColorRes))
                backgroundTintList = ContextCompat.getColorStateList(context, validationStatus.backgroundTintRes)
                // A new label can change the text's width, so a layout pass is requested.
                requestLayout()
            }
        }

    /**
     * The layout inflater calls this form for XML tags; it passes 0 as the default style
     * attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Adds the merge layout's children straight to this view; the setter's label lookup needs
        // them in place.
        View.inflate(context, R.layout.merge_account_validation_view, this)
    }

    /**
     * The account's validation state as the details screen holds it; [value] is the label state the
     * view shows for it.
     */
    enum class State(val value: ValidationState) {
        /**
         * For example, Pending.value is PendingState, whose status is ValidationStatus.Pending.
         */
        Validated(ValidationState.ValidatedState),
        NotValidated(ValidationState.NotValidatedState),
        Pending(ValidationState.PendingState),
        ClarificationNeeded(ValidationState.ClarificationNeededState),
    }

    /**
     * What view_account_validation binds: each state pushed on [stateSubject] sets
     * [validationStatus] at once.
     */
    class BindingModel : MVVM.BindingModel<ValidationState> {
        @JvmField
        val validationStatus = ObservableField<ValidationStatus>()

        /**
         * Subscribed once when the model is built. A PublishSubject holds no value, so
         * validationStatus stays null until the first state is pushed.
         */
        val stateSubject: Subject<ValidationState> = PublishSubject.create<ValidationState>().apply {
            subscribe { validationStatus.set(it.status) }
        }
    }

    companion object

    class ValidationStatusBinding {
        val status = ObservableField<ValidationStatus>()
    }

    /**
     * Each object fixes one ValidationStatus, so a state carries the label and colors to show.
     */
    sealed class ValidationState(
        val status: ValidationStatus
    ) : MVVM.State {
        object ValidatedState : ValidationState(ValidationStatus.Validated)
        object NotValidatedState : ValidationState(ValidationStatus.NotValidated)
        object PendingState : ValidationState(ValidationStatus.Pending)
        object ClarificationNeededState : ValidationState(ValidationStatus.ClarificationNeeded)
    }

    enum class ValidationStatus(
        @StringRes val labelRes: Int,
        @ColorRes val textColorRes: Int,
        @ColorRes val backgroundTintRes: Int
    ) {
        Validated(
            labelRes = R.string.validation_labels_validated,
            textColorRes = R.color.green,
            backgroundTintRes = R.color.lightGreen
        ),

        /**
         * NotValidated, Pending and ClarificationNeeded share almost-white text on orange and
         * differ only by label.
         */
        NotValidated(
            labelRes = R.string.validation_labels_not_validated,
            textColorRes = R.color.almostWhiteFixed,
            backgroundTintRes = R.color.orange
        ),

        Pending(
            labelRes = R.string.validation_labels_pending,
            textColorRes = R.color.almostWhiteFixed,
            backgroundTintRes = R.color.orange
        ),

        ClarificationNeeded(
            labelRes = R.string.validation_labels_clarification_needed,
            textColorRes = R.color.almostWhiteFixed,
            backgroundTintRes = R.color.orange
        )
    }
}
