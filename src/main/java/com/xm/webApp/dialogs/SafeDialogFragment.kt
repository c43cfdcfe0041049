package com.xm.webapp.dialogs

import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that can be closed at any point of its host's life: once the host has saved
 * its state a plain dismiss would throw, so the dialog is then dismissed allowing state loss; a
 * dialog that is not added any more is left alone.
 */
open class SafeDialogFragment : DialogFragment() {

    fun dismissDialog() {
        if (!isAdded) return
        if (parentFragmentManager.isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }
}
