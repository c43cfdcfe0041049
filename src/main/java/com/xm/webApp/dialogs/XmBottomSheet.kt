/*
 * Shows a bottom sheet whose layout and view model come from a BottomSheetType, and runs callbacks
 * set by the caller when the user picks an action. newInstance stores the type in the arguments,
 * onCreate reads it back, and the view model is built from the type's data on first access, so it
 * must not be touched before onCreate. onCreateView inflates the layout that matches the type,
 * binds the view model, styles the buttons and subscribes to the view model's events. Each event
 * closes the sheet, then calls the main, secondary or indexed additional callback.
 */
package com.xm.webapp.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.trading.core.streams.EventObserver
import com.xm.logger.BugTracker
import com.xm.webapp.BR
import com.xm.webapp.R
import com.xm.webapp.databinding.BottomSheetActionsBinding
import com.xm.webapp.databinding.BottomSheetSimpleBinding
import com.xm.webapp.databinding.BottomSheetWithIconBinding
import com.xm.webapp.ui.viewmodels.XmBottomSheetVM
import com.xm.webapp.views.custom.XmButtonV2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class XmBottomSheet : Hilt_XmBottomSheet() {
    /**
     * The callbacks are plain fields set on the instance and are not kept in the arguments bundle.
     */
    var mainAction: (() -> Unit)? = null
    var secondaryAction: (() -> Unit)? = null
    /**
     * Picked by the output's actionIndex; a null list or an index outside it does nothing, because
     * getOrNull returns null.
     */
    var additionalActions: List<(() -> Unit)>? = null

    private lateinit var type: BottomSheetType
    // Assisted: built with the sheet type's data (the type is read in onCreate, before first use).
    private val viewModel: XmBottomSheetVM by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<XmBottomSheetVM.Factory> { it.create(type.data) }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.XmBottomSheetDialogTheme)
        // The non-null assertion crashes if the sheet was created without newInstance or the
        // arguments hold no type.
        type = requireArguments().getParcelable<BottomSheetType>(ARG_BOTTOM_SHEET_TYPE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This when is an expression with no else branch, so it must cover every BottomSheetType
        // subtype; a new subtype has to be added here.
        val binding = when (val safeBinding = type) {
            is BottomSheetType.Simple -> {
                BottomSheetSimpleBinding.inflate(inflater, container, false)
            }

            is BottomSheetType.WithIcon -> {
                BottomSheetWithIconBinding.inflate(inflater, container, false)
            }

            is BottomSheetType.Actions -> {
                BottomSheetActionsBinding.inflate(inflater, container, false)
            }

            is BottomSheetType.HighEmphasis -> {
                // Among the HighEmphasis subtypes, only SimpleMessageBottomSheet uses the simple
                // layout; every other subtype gets the icon layout.
                when (safeBinding) {
                    is BottomSheetType.HighEmphasis.SimpleMessageBottomSheet -> BottomSheetSimpleBinding.inflate(
                        inflater,
                        container,
                        false
                    )

                    else -> BottomSheetWithIconBinding.inflate(
                        inflater,
                        container,
                        false
                    )
                }
            }

            is BottomSheetType.HighMediumEmphasis -> {
                BottomSheetSimpleBinding.inflate(inflater, container, false)
            }
        }.apply {
            // The same view model instance fills both the viewModel and presenter layout
            // variables.
            this.setVariable(BR.viewModel, viewModel)
            this.setVariable(BR.presenter, viewModel)
        }
        // The safe call skips layouts without this button, and the style is applied only when the
        // data gives both a button and a button style.
        binding.root.findViewById<XmButtonV2>(R.id.buttonMainAction)?.apply {
            type.data.button?.buttonStyle?.let {
                setButtonStyle(it)
            }
        }
        binding
            .root
            .findViewById<XmButtonV2>(R.id.buttonSecondaryAction)
            ?.apply {
                // The secondary button takes its style from additionalButton, not from a separate
                // secondary entry.
                type.data.additionalButton?.buttonStyle?.let {
                    setButtonStyle(it)
                }
            }
        setObservers()

        return binding.root
    }

    private fun setObservers() {
        viewModel.events.observe(this, object : EventObserver<XmBottomSheetVM.Output>() {
            override fun onEventUnhandled(output: XmBottomSheetVM.Output) {
                // The sheet is dismissed before the chosen callback runs, for every output.
                dismiss()
                when (output) {
                    is XmBottomSheetVM.Output.RunAdditionalAction -> {
                        additionalActions?.getOrNull(output.actionIndex)?.invoke()
                    }

                    XmBottomSheetVM.Output.RunMainAction -> {
                        // `also` returns the non-null lambda, so the logging branch runs only when
                        // mainAction is null.
                        mainAction?.also { it.invoke() } ?: run {
                            BugTracker.getInstance().logWithTag(
                                3,
                                "XmBottomSheet",
                                "$type: mainAction has not been initialised"
                            )
                        }
                    }

                    XmBottomSheetVM.Output.RunSecondaryAction -> {
                        secondaryAction?.invoke()
                    }
                }
            }
        })
    }

    companion object {
        private const val ARG_BOTTOM_SHEET_TYPE = ".ARG_BOTTOM_SHEET_TYPE"

        /**
         * This is the only place in this class that sets the arguments onCreate needs.
         */
        fun newInstance(type: BottomSheetType) =
            XmBottomSheet().apply {
                val bundle = Bundle()
                bundle.putParcelable(ARG_BOTTOM_SHEET_TYPE, type)
                arguments = bundle
            }
    }
}
