package com.trading.security.password

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import com.google.android.material.textfield.TextInputLayout

/**
 * Makes [layout]'s edit text a password field: the text is masked (the end icon shows or hides
 * it) and it offers no selection actions, so the password can be neither copied nor cut.
 */
fun initPasswordField(layout: TextInputLayout) {
    layout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    layout.editText?.apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        transformationMethod = PasswordTransformationMethod.getInstance()
        isLongClickable = false
        customSelectionActionModeCallback = NoSelectionActions
        customInsertionActionModeCallback = NoSelectionActions
    }
}

/** An action mode that never starts, so no copy, cut or paste menu shows. */
private object NoSelectionActions : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) = Unit
}
