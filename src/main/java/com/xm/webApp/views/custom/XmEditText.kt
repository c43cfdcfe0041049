package com.xm.webapp.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * The app's edit text. It tells a listener when the back key is released while it has the input
 * method (the keyboard closes then; e.g. a field drops its focus) and when the keyboard's done
 * action is pressed (e.g. a search is finished).
 */
open class XmEditText @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttrs: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, defStyleAttrs) {

    /** Each listener overrides the key events it handles. */
    abstract class OnEditTextKeyActions {
        open fun onBackKey() {}

        open fun onActionDone() {}
    }

    private var keyActions: OnEditTextKeyActions? = null

    fun setEditTextKeyActionsListener(listener: OnEditTextKeyActions?) {
        keyActions = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            keyActions?.onBackKey()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            keyActions?.onActionDone()
        }
    }
}
