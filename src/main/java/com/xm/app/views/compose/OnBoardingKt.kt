/*
 * Builds an onboarding bottom sheet that invites the user to create an account or log in, and
 * passes each button tap to a callback supplied by the caller. A view state is assembled from app
 * resources and then drawn by the shared action bottom sheet.
 */
package com.xm.app.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.xm.app.R
import com.xm.sharedui.bottomsheet.ActionBottomSheet
import com.xm.sharedui.bottomsheet.BottomSheetActionButton
import com.xm.sharedui.bottomsheet.BottomSheetIcon
import com.xm.sharedui.bottomsheet.BottomSheetViewState
import com.xm.sharedui.components.ButtonType

@Composable
fun OnBoardingBottomSheet(
    onCreateAccountClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The state is built from resource lookups during composition, and the create_account string
    // serves as both the sheet title and the primary button label.
    val viewState = BottomSheetViewState(
        icon = BottomSheetIcon(painterResource(R.drawable.chart)),
        title = stringResource(R.string.create_account),
        description = stringResource(R.string.login_message),
        primaryButton = BottomSheetActionButton(
            title = stringResource(R.string.create_account),
            type = ButtonType.Primary.Green,
            actions = onCreateAccountClicked,
        ),
        secondaryButton = BottomSheetActionButton(
            title = stringResource(R.string.i_have_already_an_account),
            type = ButtonType.Secondary.ModeOnSecondaryColor,
            actions = onLoginClicked,
        )
    )
    // Drawing is handed to the ActionBottomSheet extension on the state, which receives the
    // caller's modifier.
    viewState.ActionBottomSheet(modifier)
}
