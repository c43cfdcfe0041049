/*
 * Puts the MFA disable bottom sheet on top of an activity and wires it to the given view model.
 * The sheet's button shows the view model's button state. The cancel, close and disable actions
 * call back into the view model, and the events it sends decide whether to report success, show an
 * error or hide the sheet.
 */
package com.xm.webapp.utils

import androidx.appcompat.app.AppCompatActivity
import com.trading.common.net.NetworkError
import com.trading.common.net.error.StepUpError
import com.trading.common.ui.buttons.ButtonState
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.trading.common.ui.util.collectEvents
import com.xm.feature.authentication.presentation.mfa.disablebottomsheet.MfaDisableBottomSheetActions
import com.xm.feature.authentication.presentation.mfa.disablebottomsheet.MfaDisableBottomSheetState
import com.xm.feature.authentication.presentation.mfa.disablebottomsheet.MfaDisableBottomSheet
import com.xm.sharedui.bottomsheet.addContentToActivity
import com.xm.webapp.ui.viewmodels.MfaDisabledBottomSheetViewModel
import com.xm.webapp.ui.viewmodels.MfaDisabledEvent

/**
 * Shows the MFA disable bottom sheet over the activity (sharedui's modal sheet, in the app theme).
 */
fun setupMfaDisableBottomSheet(
    activity: AppCompatActivity,
    viewModel: MfaDisabledBottomSheetViewModel,
    onSuccess: () -> Unit,
    showErrorMessage: (Throwable) -> Unit
) {
    // The sheet is hidden after success or Close; after an error it stays open and the button goes
    // back to Enabled.
    activity.addContentToActivity { onHideBottomSheet ->
        val state = viewModel.state.collectAsStateWithLifecycle()
        MfaDisableBottomSheet(
            state = MfaDisableBottomSheetState(
                buttonState = state.value.disableButtonState
            ),
            actions = object : MfaDisableBottomSheetActions {
                // Resets the button, asks the event collector below to hide the sheet, then
                // disposes any running disable request so no success or error event follows the
                // cancel.
                override fun onCancelClick() {
                    viewModel.mutableState.value = viewModel.state.value.copy(disableButtonState = ButtonState.Enabled)
                    viewModel.events.trySend(MfaDisabledEvent.Close)
                    viewModel.disposables.clear()
                }

                // Same steps as onCancelClick.
                override fun onCloseClick() {
                    viewModel.mutableState.value = viewModel.state.value.copy(disableButtonState = ButtonState.Enabled)
                    viewModel.events.trySend(MfaDisabledEvent.Close)
                    viewModel.disposables.clear()
                }

                override fun onDisableClick() {
                    viewModel.onDisableClicked()
                }
            }
        )

        // Events come from a buffered channel, so one sent before collection starts is still
        // delivered, and each is handled once.
        viewModel.eventFlow.collectEvents { event ->
            when (event) {
                MfaDisabledEvent.SuccessDisable -> {
                    onSuccess.invoke()
                    onHideBottomSheet()
                }

                MfaDisabledEvent.Close -> onHideBottomSheet()

                is MfaDisabledEvent.Error -> {
                    val error = event.error
                    if (error is NetworkError.ClientError && error.reason is StepUpError.StepUpRequired) {
                        // step-up required errors are not shown as an error message here
                    } else {
                        showErrorMessage(event.error)
                    }
                }
            }
        }
    }
}
