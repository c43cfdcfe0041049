/*
 * Draws a create-account sheet with up to three buttons (real, demo and investor) by building a
 * CreateAccountBottomSheetViewState and rendering it through CreateAccountBottomSheetContent with
 * the caller's modifier.
 */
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
 * The real button is always passed. showDemo and showInvestor each decide whether their button is
 * passed or null. For example, showDemo=true and showInvestor=false gives the real and demo
 * buttons only. Both optional buttons use the red primary style.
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
    // Each callback is wired unchanged to its own button's actions, and all titles are read from
    // string resources during composition.
    CreateAccountBottomSheetViewState(
        icon = CreateAccountBottomSheetIcon(painterResource(id = R.drawable.ic_unified_area)),
        title = stringResource(id = R.string.title_login_investor_and_other_user),
        realButton = CreateAccountBottomSheetActionButton(
            title = stringResource(id = R.string.real_account_cta),
            type = ButtonType.Primary.Green,
            actions = onOpenRealClicked
        ),
        demoButton = if (showDemo) CreateAccountBottomSheetActionButton(
            title = stringResource(id = R.string.demo_account_cta),
            type = ButtonType.Primary.Red,
            actions = onOpenDemoClicked
        )
        else null,
        investorButton = if (showInvestor) CreateAccountBottomSheetActionButton(
            title = stringResource(id = R.string.investor_account_cta),
            type = ButtonType.Primary.Red,
            actions = onOpenInvestorClicked
        )
        else null,
    ).CreateAccountBottomSheetContent(modifier)
}
