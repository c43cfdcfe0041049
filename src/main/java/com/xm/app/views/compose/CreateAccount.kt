/*
 * Builds two action bottom sheets by filling a BottomSheetViewState with an icon painter, resolved
 * strings and button callbacks, then drawing it through the ActionBottomSheet extension with the
 * caller's modifier. Both functions read resources and the current context while composing, so
 * they must be called from composable code. What each button does is left to the lambdas the
 * caller passes in.
 */
package com.xm.app.views.compose

import com.xm.webapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.trading.core.ui.databinding.BindableText
import com.xm.sharedui.bottomsheet.ActionBottomSheet
import com.xm.sharedui.bottomsheet.BottomSheetActionButton
import com.xm.sharedui.bottomsheet.BottomSheetIcon
import com.xm.sharedui.bottomsheet.BottomSheetViewState
import com.xm.sharedui.components.ButtonType

/**
 * The title is a BindableText resolved against LocalContext.current, while the description and
 * button labels come from fixed string resources. The green primary OK button runs openMembersArea
 * and the green secondary button runs close.
 */
@Composable
fun accountActionBottomSheet(
    title: BindableText,
    openMembersArea: () -> Unit,
    close: () -> Unit,
    modifier: Modifier = Modifier
) = BottomSheetViewState(
        icon = BottomSheetIcon(painterResource(id = R.drawable.ic_we_are_restricting_your_access)),
        title = title.resolve(LocalContext.current),
        description = stringResource(id = R.string.account_not_accessible_info),
        primaryButton = BottomSheetActionButton(
            title = stringResource(id = R.string.base_ui__ok),
            type = ButtonType.Primary.Green,
            actions = openMembersArea,
        ),
        secondaryButton = BottomSheetActionButton(
            title = stringResource(id = R.string.back_to_accounts_list),
            type = ButtonType.Secondary.Green,
            actions = close,
        ),
    ).ActionBottomSheet(modifier)

/**
 * The demo button is passed as null when showDemo is false, so only the real-account button is
 * given. When present, the demo button uses the red primary style rather than a secondary style.
 */
@Composable
fun createAccountBottomSheet(
    onOpenRealClicked: () -> Unit,
    onOpenDemoClicked: () -> Unit,
    showDemo: Boolean,
    modifier: Modifier = Modifier
) = BottomSheetViewState(
        icon = BottomSheetIcon(painterResource(id = R.drawable.ic_group_56)),
        title = stringResource(id = R.string.title_login_investor_and_other_user),
        primaryButton = BottomSheetActionButton(
            title = stringResource(id = R.string.create_account_real_cta),
            type = ButtonType.Primary.Green,
            actions = onOpenRealClicked
        ),
        secondaryButton = if (showDemo) BottomSheetActionButton(
            title = stringResource(id = R.string.create_account_demo_cta),
            type = ButtonType.Primary.Red,
            actions = onOpenDemoClicked
        ) else null
    ).ActionBottomSheet(modifier)
