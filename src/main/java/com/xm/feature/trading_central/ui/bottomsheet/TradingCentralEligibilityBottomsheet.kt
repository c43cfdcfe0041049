/*
 * Renders the insufficient-balance bottom sheet over a full-screen background. It builds the icon,
 * title, description and a single green button into a BottomSheetViewState, which draws itself
 * through ActionBottomSheet. The caller supplies both amounts as ready-made strings and decides
 * what the button does. The previews show it with sample amounts.
 */
package com.xm.feature.trading_central.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.trading.core.ui.databinding.BindableText
import com.xm.feature.trading_central.R
import com.xm.sharedui.bottomsheet.ActionBottomSheet
import com.xm.sharedui.bottomsheet.BottomSheetActionButton
import com.xm.sharedui.bottomsheet.BottomSheetIcon
import com.xm.sharedui.bottomsheet.BottomSheetViewState
import com.xm.sharedui.components.ButtonType
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun EligibilityBottomsheet(
    balanceNeeded: String,
    userBalance: String,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is not applied here. It goes to ActionBottomSheet below, while this
    // Box always fills the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(XmAppTheme.currentColors.getBackground(), RectangleShape)
    ) {
        // Each amount gets a dollar sign appended before it is formatted into its string resource,
        // so "100" becomes "100$" in the title and "87" becomes "87$" in the description.
        BottomSheetViewState(
                icon = BottomSheetIcon(
                    painter = painterResource(R.drawable.ic_info_error_1)
                ),
                title = BindableText.ofResId(
                    R.string.fx_oss_feat_tc_eligibility_bottomsheet_insufficient_balance_title,
                    balanceNeeded + "$"
                ).resolve(LocalContext.current),
                description = BindableText.ofResId(
                    R.string.fx_oss_feat_tc_eligibility_bottomsheet_insufficient_balance_subtitle,
                    userBalance + "$"
                ).resolve(LocalContext.current),
                primaryButton = BottomSheetActionButton(
                    title = stringResource(R.string.fx_oss_got_it),
                    type = ButtonType.Primary.Green,
                    actions = { onClickAction() }
                )
            ).ActionBottomSheet(modifier)
    }
}

/**
 * The sample values show a needed balance above the user's balance.
 */
@Preview
@Composable
private fun EligibilityBottomsheetPreview() {
    EligibilityBottomsheet("100", "87", onClickAction = {})
}

@Preview
@Composable
private fun EligibilityBottomsheetAltPreview() {
    EligibilityBottomsheet("100", "87", onClickAction = {})
}
