/*
 * Shows a tooltip bottom sheet whose header and navigation footer follow the view store's tooltip
 * states. Close and link clicks become store actions or a dismissal. A link with an effect is
 * saved in pendingAction before the sheet closes through superDismiss. onDismiss then sends that
 * saved action instead of Dismiss, so the store gets one of the two. The instance is retained
 * across configuration changes, and onPause closes the sheet through superDismiss before pausing.
 */
package com.trading.common.ui.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.trading.common.ui.databinding.BottomsheetTypeTooltipBinding
import com.trading.core.ui.extension.throttledClicks
import com.xm.tka.Effects
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.kotlin.addTo

public class TooltipBottomSheetDialog<ACTION : Any> constructor(
    private val viewStore: OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>,
) : BottomSheetDialogFragment(
    defaultStyle = {
        BottomSheetDialogFragment.Style.Tooltip(0)
    },
) {

    private var binding: BottomsheetTypeTooltipBinding? = null

    // Holds the action that onDismiss sends in place of Dismiss. It is set only by the link
    // button.
    private var pendingAction: BottomSheetViewAction<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, with its viewStore and pendingAction, across configuration
        // changes instead of recreating it.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            BottomsheetTypeTooltipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After a link press this sends ButtonPressed(effect). After any other close it sends
        // Dismiss.
        viewStore.send(pendingAction ?: BottomSheetViewAction.Dismiss)
    }

    override fun onPause() {
        // The base class's superDismiss runs before super.onPause on every pause.
        superDismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = DataBindingUtil.getBinding<BottomsheetTypeTooltipBinding>(view)
        binding?.apply {
            this.lifecycleOwner = viewLifecycleOwner
            navigationFooterBinding.closeButton
                .throttledClicks()
                .withLatestFrom(viewStore.states) { _, viewState ->
                    viewState as BottomSheetViewState.TooltipBottomSheetViewState<*>
                }
                .subscribe { viewState ->
                    val effect = viewState.closeButtonEffect
                    // When a close effect exists, the store receives ButtonPressed and this
                    // handler does not dismiss the sheet. Without an effect, dismiss leads
                    // onDismiss to send Dismiss.
                    if (effect != null) {
                        viewStore.send(
                            BottomSheetViewAction.ButtonPressed<Any>(effect),
                        )
                    } else {
                        dismiss()
                    }
                }
                .addTo(disposables)
            navigationFooterBinding.linkButton
                .throttledClicks()
                .withLatestFrom(viewStore.states) { _, viewState ->
                    viewState as BottomSheetViewState.TooltipBottomSheetViewState<*>
                }
                .subscribe { viewState ->
                    val button = viewState.linkButton!!
                    val effect: io.reactivex.rxjava3.core.Observable<out Any> = button.effect
                    // A link whose effect equals Effects.none just closes the sheet, so the store
                    // receives only Dismiss.
                    if (effect == Effects.none<Any>()) {
                        dismiss()
                    } else {
                        // This is stored before superDismiss so that onDismiss finds it when the
                        // sheet closes.
                        pendingAction = BottomSheetViewAction.ButtonPressed<Any>(effect)
                        superDismiss()
                    }
                }
                .addTo(disposables)
        }
        // Redraws the header and footer on every tooltip state; the footer must be a
        // NavigationFooter.
        viewStore.states
            .subscribe { viewState ->
                viewState as BottomSheetViewState.TooltipBottomSheetViewState<*>
                binding?.apply {
                    setHeader(viewState.header)
                    setNavigationFooter(viewState.footer as Footer.NavigationFooter)
                }
            }
            .addTo(disposables)
    }
}
