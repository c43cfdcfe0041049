/*
 * Shows a disclaimer layout as a bottom-sheet dialog that the user closes with its action button.
 * Hilt injects the helpers before onCreate runs. The style is set in onCreate, the binding is
 * inflated in onCreateView, and onViewCreated then uses both the binding and the injected helpers,
 * so these steps depend on that lifecycle order. Each URL passed back through the callback given
 * to loadUrl opens in an external viewer when it uses an http or https scheme. Any other URL is
 * shown as a long toast instead. Once the view exists, the sheet is forced to expanded and kept
 * draggable.
 */
package com.xm.app.tradingcentral.ui.prompt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xm.webTrader.helpers.UrlHelper
import com.xm.webTrader.managers.config.ConfigManager
import com.xm.webapp.R
import com.xm.webapp.databinding.BottomSheetWithIconBlackBinding
import com.xm.webapp.utils.loadUrl

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TradingCentralDisclaimerBottomSheet : Hilt_TradingCentralDisclaimerBottomSheet() {

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var urlHelper: UrlHelper

    lateinit var binding: BottomSheetWithIconBlackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is built, which is why it is
        // called here and not in a later callback.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogTheme_AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetWithIconBlackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            it.loadUrl(urlHelper, configManager) { url ->
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(url)
                    }.also { intent -> startActivity(intent) }
                } else {
                    Toast.makeText(
                        binding.root.context,
                        url,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // The sheet has no other close action of its own, so this button and the dialog's standard
        // dismissal are the ways out.
        binding.actionButton.setOnClickListener {
            dismiss()
        }
        (dialog as? BottomSheetDialog)?.let {
            it.behavior.apply {
                isDraggable = true
                // Expands the sheet fully instead of stopping at its peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object
}
