/*
 * Builds account-related bottom sheets. The stateless object offers two routes. One returns a
 * simple XmBottomSheet from string resources. The other composes an account-action sheet directly
 * into a given activity and wires its buttons to hide it.
 */
package com.xm.app.switch_account

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import com.trading.core.ui.databinding.BindableText
import com.xm.app.views.compose.accountActionBottomSheet
import com.xm.sharedui.bottomsheet.addContentToActivity
import com.xm.webapp.dialogs.BottomSheetData
import com.xm.webapp.dialogs.BottomSheetType
import com.xm.webapp.dialogs.ButtonData
import com.xm.webapp.dialogs.XmBottomSheet
import com.xm.webapp.views.custom.ButtonStyle

object SwitchAccountCoordinator {

    /**
     * title and buttonText are string resource ids wrapped with BindableText.ofResId; the single
     * button uses the high-emphasis style.
     */
    fun createSimpleBottomSheet(
        title: Int,
        buttonText: Int,
    ): XmBottomSheet {
        val bottomSheetData = BottomSheetData(
            title = BindableText.ofResId(title),
            button = ButtonData(
                title = BindableText.ofResId(buttonText),
                buttonStyle = ButtonStyle.HIGH_EMPHASIS,
            )
        )

        return XmBottomSheet.newInstance(BottomSheetType.Simple(bottomSheetData))
    }

    fun showMaxLimitAccountsWarningBottomSheet(
        activity: AppCompatActivity,
        title: BindableText,
        action: () -> Unit
    ) {
        // The content lambda receives the function that hides this sheet, which both callbacks
        // below use.
        activity.addContentToActivity {
                hideBottomSheetAction ->

            val onActionClick = remember(action, hideBottomSheetAction) {
                {
                    hideBottomSheetAction()
                    action()
                }
            }
            // Closing only hides the sheet and never runs action.
            val onSheetClosed = remember(hideBottomSheetAction) { { hideBottomSheetAction() } }

            accountActionBottomSheet(
                title = title,
                openMembersArea = onActionClick,
                close = onSheetClosed,
            )
        }

    }
}
