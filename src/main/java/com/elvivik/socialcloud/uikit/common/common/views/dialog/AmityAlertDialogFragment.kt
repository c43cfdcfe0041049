/*
 * newInstance puts the four texts in the arguments bundle, which the fragment manager keeps across
 * re-creation, and onCreateDialog reads them back each time the dialog is built.
 */
package com.elvivik.socialcloud.uikit.common.common.views.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * The kit's confirmation dialog: title, message and two buttons; the listener hears which one was
 * tapped (the dialog closes either way).
 */
class AmityAlertDialogFragment : DialogFragment() {

    /** What the two buttons of the dialog do. */
    interface IAlertDialogActionListener {
        fun onClickPositiveButton()
        fun onClickNegativeButton()
    }

    /**
     * Kept only in this instance, not in the arguments: a dialog re-created after a configuration
     * change has none until the caller sets it again, and its buttons then only close it.
     */
    private var listener: IAlertDialogActionListener? = null

    fun setAlertDialogActionListener(listener: IAlertDialogActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws IllegalStateException when the fragment was made without newInstance and so has
        // no arguments.
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_POSITIVE)) { _, _ -> listener?.onClickPositiveButton() }
            .setNegativeButton(args.getString(ARG_NEGATIVE)) { _, _ -> listener?.onClickNegativeButton() }
            .create()
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_POSITIVE = "ARG_POSITIVE"
        private const val ARG_NEGATIVE = "ARG_NEGATIVE"

        fun newInstance(title: String?, message: String?, positiveButton: String, negativeButton: String) =
            AmityAlertDialogFragment().apply {
                // Title and message may be null; the two button texts are non-null Strings.
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_POSITIVE to positiveButton,
                    ARG_NEGATIVE to negativeButton
                )
            }
    }
}
