/*
 * Shows an action-type bottom sheet driven by an OptionalViewStore. Each emitted view state fills
 * the header and actions footer. Taps on the four footer buttons are paired with the latest state,
 * and each tap either closes the sheet or sends ButtonPressed back to the store. The ApiCallState
 * of a loading primary or secondary button sets the button states and cancelability, and closes
 * the sheet on success. The dismissedByUser flag is shared by the cancel, dismiss, button and
 * applyState paths, so a dismissal that was already handled is not reported again.
 */
package com.trading.common.ui.bottomsheets

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.trading.common.ui.Theme
import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.buttons.LoadingButton
import com.trading.common.ui.databinding.BottomsheetTypeActionBinding
import com.trading.core.tka.state.ApiCallState
import com.trading.core.ui.extension.throttledClicks
import com.xm.tka.Effects
import com.xm.tka.ui.OptionalViewStore

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Implementation of the bottom sheet dialog for the [BottomSheetContent.ActionBottomSheet] bottom sheet type.
 */
internal open class ActionBottomSheetDialog<ACTION : Any>(
    private val viewStore: OptionalViewStore<BottomSheetViewState, BottomSheetViewAction<Any>>
) : BottomSheetDialogFragment(defaultTheme = { Theme.LIGHT }) {

    /** The view states, as the action sheet's own type. */
    private val actionStates: io.reactivex.rxjava3.core.Observable<BottomSheetViewState.ActionBottomSheetViewState<*>>
        get() = viewStore.states.map { it as BottomSheetViewState.ActionBottomSheetViewState<*> }

    /** The current view state, if it is the action sheet's. */
    private val currentActionState: BottomSheetViewState.ActionBottomSheetViewState<*>?
        get() = viewStore.optionalState.orElse(null) as? BottomSheetViewState.ActionBottomSheetViewState<*>

    private var binding: BottomsheetTypeActionBinding? = null

    /**
     * Flag that is set once the dismissal has been handled, either because the user cancelled the dialog
     * or because a button sent its action.
     *
     * While it is set, dismissing the dialog sends [BottomSheetViewAction.Dismiss] only if the state has
     * `alwaysSendDismissAction` set to true. It is cleared again when a loading button's call ends
     * without success.
     */
    private var dismissedByUser = false

    // Sends Dismiss here only when the state has alwaysSendDismissAction false, and sets the flag
    // so the onDismiss that follows the cancel skips it. For example, with the flag false a tap
    // outside gives one Dismiss from here and none from onDismiss. With a null state nothing is
    // sent here.
    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (currentActionState?.alwaysSendDismissAction == false) {
            dismissedByUser = true
            viewStore.send(BottomSheetViewAction.Dismiss)
        }
    }

    // Returns only the root; the binding stays attached to it and is fetched back in
    // onViewCreated.
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomsheetTypeActionBinding.inflate(inflater, container, false).root

    // Sends Dismiss when the state always wants it, or when nothing has handled the dismissal yet,
    // such as dismiss() from a button with no effect. After a button has sent its action the flag
    // is true, so closing on success sends no Dismiss unless alwaysSendDismissAction is true.
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (currentActionState?.alwaysSendDismissAction == true || !dismissedByUser) {
            dismissedByUser = true
            viewStore.send(BottomSheetViewAction.Dismiss)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view carries no data binding this is null, and every binding?.apply block below
        // is skipped.
        binding = DataBindingUtil.getBinding(view)

        binding?.apply {
            // Lets LiveData used by layout expressions follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner

            // A button's behavior is:
            //
            // 1. if no effect is set: dismiss the bottom sheet dialog
            // 2. Loading primary button: always send an action since it is doing an API call
            // 3. Other buttons: If it has an effect send it else dismiss the bottom sheet dialog
            actionsFooterBinding.primaryButton.throttledClicks()
                .withLatestFrom(actionStates) { _, actionBottomSheetViewState -> actionBottomSheetViewState }
                .subscribe { state ->
                    val primaryButton = state.primaryButton
                    // withLatestFrom drops taps that come before the first state. A loading
                    // primary button always sends, even with Effects.none, and its outcome comes
                    // back as an ApiCallState. Any other primary button with no effect just closes
                    // the sheet, and onDismiss then sends Dismiss.
                    when {
                        primaryButton !is ActionButton.BasicButton.LoadingButton<*> && primaryButton.effect == Effects.none<Any>() ->
                            dismiss()
                        else -> {
                            // Set before sending, so a dismissal that follows from this action is
                            // not reported as a further Dismiss.
                            dismissedByUser = true
                            viewStore.send(BottomSheetViewAction.ButtonPressed<Any>(primaryButton.effect, type = BottomSheetViewAction.ButtonPressed.Type.Primary))
                        }
                    }
                }
                .addTo(disposables)

            // The secondary, tertiary and link taps do nothing when that button is null in the
            // state. They close the sheet when its effect equals Effects.none, and otherwise send
            // ButtonPressed with their own type.
            actionsFooterBinding.secondaryButton.throttledClicks()
                .withLatestFrom(actionStates) { _, actionBottomSheetViewState -> actionBottomSheetViewState }
                .subscribe { state ->
                    state.secondaryButton?.let {
                        when (it.effect) {
                            Effects.none<Any>() -> dismiss()
                            else -> {
                                dismissedByUser = true
                                viewStore.send(BottomSheetViewAction.ButtonPressed<Any>(it.effect, type = BottomSheetViewAction.ButtonPressed.Type.Secondary))
                            }
                        }
                    }
                }
                .addTo(disposables)

            actionsFooterBinding.tertiaryButton.throttledClicks()
                .withLatestFrom(actionStates) { _, actionBottomSheetViewState -> actionBottomSheetViewState }
                .subscribe { state ->
                    state.thirdButton?.let {
                        when (it.effect) {
                            Effects.none<Any>() -> dismiss()
                            else -> {
                                dismissedByUser = true
                                viewStore.send(BottomSheetViewAction.ButtonPressed<Any>(it.effect, type = BottomSheetViewAction.ButtonPressed.Type.Third))
                            }
                        }
                    }
                }
                .addTo(disposables)

            actionsFooterBinding.linkButton.throttledClicks()
                .withLatestFrom(actionStates) { _, actionBottomSheetViewState -> actionBottomSheetViewState }
                .subscribe { state ->
                    state.linkButton?.let {
                        when (it.effect) {
                            Effects.none<Any>() -> dismiss()
                            else -> {
                                dismissedByUser = true
                                // No type argument is passed for the link button.
                                viewStore.send(BottomSheetViewAction.ButtonPressed<Any>(it.effect))
                            }
                        }
                    }
                }
                .addTo(disposables)

            // Manually bind checkbox events
            actionsFooterBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                viewStore.send(BottomSheetViewAction.CheckBoxPressed<Any>(isChecked))
            }
        }

        // Observed on the main thread because it updates views. The footer is cast to
        // ActionsFooter, so a state with any other footer type throws here.
        actionStates.observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                binding?.apply {
                    setHeader(state.header)
                    setActionsFooter(state.footer as Footer.ActionsFooter)

                    // Called once for each of the two buttons, so a loading primary disables the
                    // secondary and the other way round. A button that isn't loading gives null
                    // and leaves both buttons as they are.
                    applyState(
                        state = (state.primaryButton as? ActionButton.BasicButton.LoadingButton<*>)?.apiCallState,
                        loadingButton = actionsFooterBinding.primaryButton,
                        nonLoadingButton = actionsFooterBinding.secondaryButton
                    )

                    applyState(
                        state = (state.secondaryButton as? ActionButton.BasicButton.LoadingButton<*>)?.apiCallState,
                        loadingButton = actionsFooterBinding.secondaryButton,
                        nonLoadingButton = actionsFooterBinding.primaryButton
                    )
                }
            }
            .addTo(disposables)
    }

    fun applyState(
        state: ApiCallState<*>?,
        loadingButton: LoadingButton,
        nonLoadingButton: LoadingButton
    ) {
        // A null state leaves the buttons untouched. Succeeded closes the sheet, and because the
        // tap already set dismissedByUser, onDismiss sends no Dismiss unless
        // alwaysSendDismissAction is true.
        when (state) {
            null -> {
            }
            ApiCallState.InFlight -> {
                loadingButton.buttonState = ButtonState.Loading
                nonLoadingButton.buttonState = ButtonState.Disabled
                // Blocks back and outside-tap cancelling during the call, so onCancel cannot send
                // Dismiss mid-request.
                setCancelable(false)
            }
            is ApiCallState.Succeeded -> dismiss()
            else -> {
                // Any other state re-enables both buttons and cancelling.
                loadingButton.buttonState = ButtonState.Enabled
                nonLoadingButton.buttonState = ButtonState.Enabled
                setCancelable(true)
                // Cleared so that a later cancel or dismiss, after a call that did not succeed,
                // reports Dismiss again.
                dismissedByUser = false
            }
        }
    }
}
