/*
 * Shows a bottom sheet with a number picker and rebuilds its header, footer and picker entries
 * from each option-picker state the view store emits. onCreateView inflates the layout, and
 * onViewCreated fetches that binding again from the root view. It then starts two subscriptions.
 * One redraws the picker on every state. The other turns primary-button clicks into a
 * ButtonPressed action carrying the chosen option. Dismissing the dialog by any route sends
 * Dismiss to the store.
 */
package com.trading.common.ui.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import com.trading.common.ui.databinding.BottomsheetTypeOptionPickerBinding
import com.trading.core.ui.extension.throttledClicks
import com.xm.tka.ui.OptionalViewStore
import io.reactivex.rxjava3.kotlin.addTo

/**
 * [BottomSheet.Content.OptionPickerContent] implementation.
 *
 * All the UI changes should be submitted as a series of [BottomSheetViewState.OptionPickerBottomSheetViewState]s to the [viewStore].
 *
 * @param ACTION the kind of [Effects] [viewStore] can contain.
 * @param viewStore an [OptionalViewStore] that can send [BottomSheetViewAction]s to, and receive [BottomSheetViewState]s from, a [BottomSheet] host.
 * Some [BottomSheetViewAction]s are handled by default:
 * - [BottomSheetViewAction.Dismiss] when this [OptionPickerBottomSheetDialog] is dismissed;
 */
public open class OptionPickerBottomSheetDialog<ACTION : Any> constructor(
    private val viewStore: OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>,
) : BottomSheetDialogFragment() {

    private var binding: BottomsheetTypeOptionPickerBinding? = null

    /**
     * Set only by the state subscription. The click handler can read it only after a state has
     * arrived, because withLatestFrom drops clicks until the states stream has emitted.
     */
    private lateinit var options: List<BottomSheet.Content.OptionPickerContent.PickerOption>

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewStore.send(BottomSheetViewAction.Dismiss)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding =
            BottomsheetTypeOptionPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the binding from the root view that onCreateView returned, so the local value
        // there does not need to be stored in a field.
        this.binding = DataBindingUtil.getBinding<BottomsheetTypeOptionPickerBinding>(view)

        binding?.apply {
            this.lifecycleOwner = viewLifecycleOwner
            actionsFooterBinding.primaryButton
                .throttledClicks()
                .withLatestFrom(viewStore.states) { _, viewState ->
                    viewState as BottomSheetViewState.OptionPickerBottomSheetViewState<*>
                }
                .subscribe { viewState ->
                    val primaryButtonEffect = viewState.primaryButton.effect
                    // The picker value is used directly as an index into options because the range
                    // starts at 0. For example, a picker value of 2 sends options[2].
                    viewStore.send(
                        BottomSheetViewAction.ButtonPressed<Any>(
                            primaryButtonEffect,
                            BottomSheetViewAction.ReturnValue.Option(options[optionPicker.value]),
                        ),
                    )
                    // Dismissing also runs onDismiss, so the store receives this ButtonPressed
                    // followed by Dismiss.
                    dismiss()
                }
                .addTo(disposables)
            // Blocking descendant focus keeps the picker's inner text field from taking focus, so
            // the value changes only by scrolling.
            optionPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        }

        viewStore.states
            .subscribe { viewState ->
                viewState as BottomSheetViewState.OptionPickerBottomSheetViewState<*>
                binding?.apply {
                    setHeader(viewState.header)
                    setActionsFooter(viewState.footer as Footer.ActionsFooter)
                    options = viewState.options
                    // The old labels are cleared before the range changes. A new array of exactly
                    // lastIndex + 1 labels is then set, so labels and range match in size. For
                    // three options, the range is 0..2 with three labels.
                    optionPicker.displayedValues = null
                    optionPicker.minValue = 0
                    optionPicker.maxValue = options.lastIndex
                    optionPicker.displayedValues =
                        options.map {
                            it.name.resolve(requireContext())
                        }.toTypedArray()
                    // The selection is applied last, once the new range and labels are in place,
                    // so the index is checked against the current options.
                    optionPicker.value = viewState.selectedOptionIndex
                }
            }
            .addTo(disposables)
    }
}
