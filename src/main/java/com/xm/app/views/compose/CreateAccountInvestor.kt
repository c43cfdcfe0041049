package com.xm.app.views.compose

import com.xm.webapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.xm.sharedui.bottomsheet.CreateAccountBottomSheetActionButton
import com.xm.sharedui.bottomsheet.CreateAccountBottomSheetContent
import com.xm.sharedui.bottomsheet.CreateAccountBottomSheetIcon
import com.xm.sharedui.bottomsheet.CreateAccountBottomSheetViewState
import com.xm.sharedui.components.ButtonType

/**
 * Sheet with a real-account button that is always shown. The demo and investor buttons are passed
 * as null when their flag is false, so only the buttons the caller enables appear. Both optional
 * buttons use the red primary style.
 */
@Composable
fun createAccountInvestorBottomSheet(
    onOpenRealClicked: () -> Unit,
    onOpenDemoClicked: () -> Unit,
    onOpenInvestorClicked: () -> Unit,
    showDemo: Boolean,
    showInvestor: Boolean,
    modifier: Modifier = Modifier
) {
    // The modifier goes in positionally as the second argument, after the view state.
    CreateAccountBottomSheetContent(
        CreateAccountBottomSheetViewState(
        icon = CreateAccountBottomSheetIcon(painterResource(id = R.drawable.ic_unified_area)),
        title = stringResource(id = R.string.title_login_investor_and_other_user),
        primaryButton = CreateAccountBottomSheetActionButton(
            text = stringResource(id = R.string.real_account_cta),
            type = ButtonType.Primary.Green,
            action = onOpenRealClicked
        ),
        secondaryButton = if (showDemo) CreateAccountBottomSheetActionButton(
            text = stringResource(id = R.string.demo_account_cta),
            type = ButtonType.Primary.Red,
            action = onOpenDemoClicked
        )
        else null,
        additionalButton = if (showInvestor) CreateAccountBottomSheetActionButton(
            text = stringResource(id = R.string.investor_account_cta),
            type = ButtonType.Primary.Red,
            action = onOpenInvestorClicked
        )
        else null,
    ),
    modifier)
}
