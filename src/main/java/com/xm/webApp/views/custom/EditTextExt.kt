package com.xm.webapp.views.custom

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.xm.webapp.views.custom.formelements.ClientSupportCallback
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
 * Sets up text, focus, editor action and end icon touch listeners; the end icon follows the field's state
 *
 * @param focusCallback
 * @param editorCallback
 * @param action
 * @param endAction
 * @param onListenerReady
 */
fun EditText.setupEditText(
    focusCallback: ClientSupportCallback? = null,
    editorCallback: ClientSupportCallback? = null,
    action: ClickableAction,
    endAction: ClickableAction? = null,
    onListenerReady: (View.OnTouchListener) -> Unit
) {
    // One mutable holder shared by all the listeners below.
    val state = Ref.ObjectRef<EditTextState>()
    state.element = EditTextState.DEFAULT

    // Empty text means DEFAULT and shows the endAction icon. Any text means DATA_ENTERED and shows
    // the action icon.
    afterTextChanged {
        updateCompoundDrawable(
            state,
            this,
            action,
            endAction,
            if (it.isNullOrEmpty()) EditTextState.DEFAULT else EditTextState.DATA_ENTERED
        )
    }

    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            focusCallback?.let {
                it.invoke()
            }
        }
        updateCompoundDrawable(
            state,
            this,
            action,
            endAction,
            if (text.isNullOrEmpty()) EditTextState.DEFAULT else EditTextState.DATA_ENTERED
        )
    }

    // Returning false keeps the default editor action handling.
    setOnEditorActionListener { _, _, _ ->
        editorCallback?.let {
            // Clearing focus first runs the focus listener, so focusCallback fires before
            // editorCallback.
            clearFocus()
            it.invoke()
        }
        false
    }

    // Runs the action of the icon shown for the current state
    val onClicked: (EditText) -> Unit = { editText ->
        val clickable = if (state.element == EditTextState.DEFAULT) endAction else action
        if (clickable != null && (editText.isEnabled || clickable.availableWhenDisabled)) {
            clickable.action()
        }
    }

    // The same handler is both installed and passed to onListenerReady, so a caller replacing the
    // touch listener can delegate to it.
    setOnTouchListener { view, event ->
        (view as EditText).handleEndIconTouch(event, onClicked)
    }

    onListenerReady(
        View.OnTouchListener { view, event ->
            (view as EditText).handleEndIconTouch(event, onClicked)
        }
    )
}

private fun updateCompoundDrawable(
    state: Ref.ObjectRef<EditTextState>,
    editText: EditText,
    action: ClickableAction?,
    endAction: ClickableAction?,
    newState: EditTextState
) {
    // State is stored together with the icon change, so onClicked always picks the action of the
    // icon shown.
    state.element = newState
    editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        if (newState == EditTextState.DEFAULT) endAction?.icon else action?.icon,
        null
    )
}
