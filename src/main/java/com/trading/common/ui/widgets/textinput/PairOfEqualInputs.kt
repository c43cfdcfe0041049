/*
 * Builds two stacked text inputs from the view's attributes and reports whether they hold the same
 * text. The inputType attribute picks password layouts, compared case-sensitively, or plain text
 * layouts, compared ignoring case; the digits, hint and message attributes configure both fields.
 * While attached to a window, the view subscribes to hasEqualInputs and shows the unequal message
 * as the second input's error, and it drops that subscription on detach.
 */
package com.trading.common.ui.widgets.textinput

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.trading.common.ui.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * A view-group implementation that hosts 2 inputs and provides an (Observable<Boolean>)
 * to check if both inputs contain equivalent values.
 */
class PairOfEqualInputs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val disposables = CompositeDisposable()
    /**
     * Lazy because the change streams read firstInputText and secondInputText, which are only
     * assigned in init. combineLatest emits only once each field has produced a non-empty value,
     * so typing "a" in the first field alone shows no result.
     */
    private val hasEqualInputsLazy = lazy {
        Observable.combineLatest(firstInputChanges, secondInputChanges) { s1, s2 ->
            s1.toString().equals(s2.toString(), ignoreCase)
        }
    }

    /**
     * Null when the layout has no edit text. The matching change stream is then empty and
     * hasEqualInputs never emits.
     */
    private val firstInput: EditText? get() = firstInputText.editText
    private val secondInput: EditText? get() = secondInputText.editText
    private var unequalMessage: String? = null
    private var ignoreCase: Boolean = true

    lateinit var firstInputText: TextInputLayout
    lateinit var secondInputText: TextInputLayout

    var firstHint: CharSequence?
        get() = firstInputText.hint
        set(value) {
            firstInputText.hint = value
        }
    var firstText: CharSequence?
        get() = firstInputText.getText()
        set(value) {
            firstInputText.setText(value)
        }
    var secondHint: CharSequence?
        get() = secondInputText.hint
        set(value) {
            secondInputText.hint = value
        }
    var secondText: CharSequence?
        get() = secondInputText.getText()
        set(value) {
            secondInputText.setText(value)
        }

    val hasEqualInputs: Observable<Boolean>
        get() = hasEqualInputsLazy.value

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.PairOfEqualInputs, 0, 0
        ).apply {
            // Only an exact match with the visible-password variation selects the password
            // layouts. Any other value, including the default text class, uses plain text layouts.
            val inputType = getInt(1, InputType.TYPE_CLASS_TEXT).also {
                if (it == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    firstInputText = TextInputPassword(context)
                    secondInputText = TextInputPassword(context)
                    ignoreCase = false
                } else {
                    firstInputText = TextInputText(context)
                    secondInputText = TextInputText(context)
                    ignoreCase = true
                }
            }
            firstInput?.inputType = inputType
            secondInput?.inputType = inputType
            // When set, both fields accept only the listed characters.
            getString(0)?.let { digits ->
                firstInput?.keyListener = DigitsKeyListener.getInstance(digits)
                secondInput?.keyListener = DigitsKeyListener.getInstance(digits)
            }
            firstHint = getText(2)
            secondHint = getText(4)
            unequalMessage = getString(3)
            recycle()
        }
        orientation = VERTICAL

        addView(firstInputText)
        addView(
            secondInputText,
            generateDefaultLayoutParams().apply {
                topMargin = context.resources.getDimensionPixelOffset(R.dimen.pair_of_equal_inputs_spacing)
            }
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach adds a new subscription. An equal pair clears the error and turns its
        // display off.
        hasEqualInputs.subscribe { isEqual ->
            secondInputText.error =
                if (isEqual) null
                else unequalMessage
            secondInputText.isErrorEnabled = !isEqual
        }.addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear rather than dispose keeps the container usable for the subscription made on the
        // next attach.
        disposables.clear()
    }

    private val firstInputChanges: Observable<CharSequence>
        get() = firstInput?.let {
            // Empty text is filtered out, so clearing a field emits nothing and the last
            // comparison result and error stay shown.
            it.textChanges().filter { s ->
                s.isNotEmpty()
            }
        } ?: Observable.empty()

    private val secondInputChanges: Observable<CharSequence>
        get() = secondInput?.let {
            it.textChanges().filter { s ->
                s.isNotEmpty()
            }
        } ?: Observable.empty()
}
