package com.xm.webapp.views.custom

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import java.util.Locale
import kotlin.jvm.internal.Ref

/***
 * sets up EditText extension functions
 * afterTextChanged
 * handleEndIconTouch
 */
fun EditText.afterTextChanged(afterTextChanged: (String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(sequence: CharSequence?, num1: Int, num2: Int, num3: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, num1: Int, num2: Int, num3: Int) {
        }
    })
}

/**
 * Returns true when the touch lands on the end icon and calls [onClick] when it is released there.
 */
fun EditText.handleEndIconTouch(event: MotionEvent, onClick: (EditText) -> Unit): Boolean {
    return when {
        (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL && event.x <= totalPaddingLeft) ||
            (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL && event.x >= width - totalPaddingRight) -> {
            if (event.action == MotionEvent.ACTION_UP) {
                onClick(this)
            }
            // Every event in the icon area is consumed, including down and move, so the field
            // ignores them. Only ACTION_UP calls onClick.
            return true
        }
        else -> {
            false
        }
    }
}

@Suppress("LongParameterList")
/***
 * Sets up text, focus, editor action and icon touch listeners: the left icon stays, the right
 * icon shows once text is entered
 *
 * @param onEditorActionDone runs on the keyboard's action (done) key
 * @param onFocusChangeListener gets each focus change
 * @param leftDrawable the icon at the start of the field and its action
 * @param rightDrawable the icon at the end of the field (with text entered) and its action
 * @param onTouchListenerCreated gets the listener that handles taps on the icons
 */
fun EditText.setupEditText(
    onEditorActionDone: (() -> Unit)? = null,
    onFocusChangeListener: ((View, Boolean) -> Unit)? = null,
    leftDrawable: ClickableAction? = null,
    rightDrawable: ClickableAction? = null,
    onTouchListenerCreated: (View.OnTouchListener) -> Unit
) {
    // One mutable holder shared by all the listeners below.
    val state = Ref.ObjectRef<EditTextState>()
    state.element = if (text.isNullOrEmpty()) EditTextState.DEFAULT else EditTextState.DATA_ENTERED
    updateCompoundDrawable(state, this, leftDrawable, rightDrawable, state.element)

    // Empty text means DEFAULT and hides the right icon. Any text means DATA_ENTERED and shows it.
    afterTextChanged {
        updateCompoundDrawable(
            state,
            this,
            leftDrawable,
            rightDrawable,
            if (it.isNullOrEmpty()) EditTextState.DEFAULT else EditTextState.DATA_ENTERED
        )
    }

    setOnFocusChangeListener { view, hasFocus ->
        onFocusChangeListener?.invoke(view, hasFocus)
        updateCompoundDrawable(
            state,
            this,
            leftDrawable,
            rightDrawable,
            if (text.isNullOrEmpty()) EditTextState.DEFAULT else EditTextState.DATA_ENTERED
        )
    }

    // Returning false keeps the default editor action handling.
    setOnEditorActionListener { _, _, _ ->
        onEditorActionDone?.invoke()
        false
    }

    // Runs the action of the icon that was tapped, if it is shown
    val touchListener = View.OnTouchListener { view, event ->
        val editText = view as EditText
        val right = rightDrawable?.takeIf { state.element == EditTextState.DATA_ENTERED }
        when {
            leftDrawable != null && editText.handleStartIconTouch(event) { leftDrawable.clickAction() } -> true
            right != null -> editText.handleEndIconTouch(event) { right.clickAction() }
            else -> false
        }
    }

    // The same handler is both installed and passed to onTouchListenerCreated, so a caller
    // intercepting touches can forward them to it.
    setOnTouchListener(touchListener)
    onTouchListenerCreated(touchListener)
}

/**
 * Returns true when the touch lands on the start icon and calls [onClick] when it is released there.
 */
fun EditText.handleStartIconTouch(event: MotionEvent, onClick: (EditText) -> Unit): Boolean {
    val rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    if ((!rtl && event.x <= totalPaddingLeft) || (rtl && event.x >= width - totalPaddingRight)) {
        if (event.action == MotionEvent.ACTION_UP) {
            onClick(this)
        }
        return true
    }
    return false
}

private fun updateCompoundDrawable(
    state: Ref.ObjectRef<EditTextState>,
    editText: EditText,
    leftAction: ClickableAction?,
    rightAction: ClickableAction?,
    newState: EditTextState
) {
    // State is stored together with the icon change, so a tap always picks the action of the
    // icon shown.
    state.element = newState
    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        leftAction?.drawable,
        null,
        if (newState == EditTextState.DEFAULT) null else rightAction?.drawable,
        null
    )
}
