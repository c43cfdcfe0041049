/*
 * Full-screen, title-less dialog with a data-bound layout whose go button only dismisses the
 * dialog; it sets no result and calls no listener.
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
import com.xm.webapp.databinding.DialogLayoutGotoTradingAppBinding

@StabilityInferred(parameters = 0)
internal class GoToTradingAppDialog : DialogFragment() {

    companion object


    /**
     * Assigned in onCreateView; because it is lateinit, reading it before the view is created
     * throws.
     */
    internal lateinit var binding : DialogLayoutGotoTradingAppBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog and its view are built, so the no-title
        // full-screen style takes effect.
        setStyle(STYLE_NO_TITLE, R.style.FullscreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_layout_goto_trading_app,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.gotoButton.setOnClickListener { dismiss() }
    }

}
