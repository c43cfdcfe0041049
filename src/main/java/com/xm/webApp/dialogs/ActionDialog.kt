/*
 * Shows a dialog with no title bar, filled from a parcelable held in its arguments. Tapping the
 * subtitle runs the optional callback and then dismisses. Tapping the title only dismisses.
 */
package com.xm.webapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.xm.webapp.databinding.DialogActionBinding

class ActionDialog : DialogFragment() {

    /**
     * This is a plain field and is not kept in saved state, so a recreated dialog has no callback
     * and subtitle taps then only dismiss.
     */
    var callback: (() -> Unit)? = null

    private var binding: DialogActionBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            // requestFeature must run before the window content is set, which is why it is called
            // while the dialog is being created.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogActionBinding.inflate(inflater, container, false).apply {
            // If the arguments lack this key, setDialogData receives null.
            setDialogData(arguments?.getParcelable(ARG_DIALOG_DATA))
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            subtitleView.setOnClickListener {
                callback?.invoke()
                dismiss()
            }
            titleView.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val ARG_DIALOG_DATA = ".ARG_DIALOG_DATA"
    }
}
