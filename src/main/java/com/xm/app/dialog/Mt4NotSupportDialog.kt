/*
 * Full-screen, title-less dialog that hands a caller's Listener to its data-bound layout. It holds
 * the listener only through a weak reference, so the dialog does not keep the caller alive. The
 * reference must be set before the view is created, and it is cleared when the dialog is
 * destroyed.
 */
package com.xm.app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.xm.webapp.R
import com.xm.webapp.databinding.DialogLayoutMt4NotSupportBinding
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class Mt4NotSupportDialog : DialogFragment() {


    interface Listener {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onNeutralClick()
    }

    companion object

    /**
     * Read once in onCreateView; if it is unset or its referent is already collected, the layout
     * gets a null listener.
     */
    var listenerRef: WeakReference<Listener>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<DialogLayoutMt4NotSupportBinding>(
            inflater,
            R.layout.dialog_layout_mt4_not_support,
            container,
            false
        )
        binding.setListener(listenerRef?.get())

        return binding.root
    }

    override fun onDestroy() {
        listenerRef?.clear()
        super.onDestroy()
    }

}
