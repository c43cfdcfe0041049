/*
 * Renders an expandable account card: a header, a details block that is composed only while a
 * local expanded flag is true, and a footer strip whose tap flips that flag. AccountManagementView
 * owns the flag and passes it, with a toggle lambda, to expandableFooter. The footer turns its
 * chevron 180 degrees to match the flag. The outer column animates its height change over 300 ms
 * whenever the details appear or disappear. Each detail is one infoRow label/value pair, with test
 * tags built from a per-row suffix.
 */
package com.xm.app.views.compose

import com.xm.webapp.R
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.utils.formatMarginLevel

/**
 * An AccountManagementActions whose two callbacks both do nothing, for callers that have no clicks
 * to handle.
 */
val emptyAccountManagementActions = object : AccountManagementActions {
    override fun onDetailsClick() {}
    override fun onAccountSelected() {}
}

/**
 * Builds seven label/value rows in a fixed order from the account info. Labels come from string
 * resources. Margin level is formatted through formatMarginLevel, and account type and leverage
 * are resolved against the current context; the other values are shown as given.
 */
@Composable
fun AccountInfoDetails(
    profileAccountInfo: ProfileAccountInfo,
) {
    // The context is read once and reused for every getString, formatMarginLevel and resolve call
    // below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = XmAppTheme.currentColors.getPrimary(),
                shape = RectangleShape
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider sits at the top of the padded block, above the first row.
        Divider(
            color = XmAppTheme.currentColors.getDivider()
        )

        Spacer(modifier = Modifier.height(12.dp))
        // The suffix "balance" yields the tags "balanceLabelText" and "balanceValueText"; each
        // row's suffix must stay distinct for tests to tell rows apart.
        infoRow(
            label = context.getString(R.string.fragment_trading_accounts_item_balance_caption),
            value = profileAccountInfo.balance,
            testTagSuffix = "balance"
        )
        infoRow(
            label = context.getString(R.string.fragment_trading_accounts_item_equity_caption),
            value = profileAccountInfo.margin,
            testTagSuffix = "margin"
        )
        infoRow(
            label = context.getString(R.string.fragment_trading_accounts_item_margin_level_caption),
            value = profileAccountInfo.marginLevel.formatMarginLevel(context),
            testTagSuffix = "marginLevel"
        )
        infoRow(
            label = context.getString(R.string.fragment_trading_accounts_item_free_margin_caption),
            value = profileAccountInfo.marginRemaining,
            testTagSuffix = "freeMargin"
        )
        infoRow(
            label = context.getString(R.string.fragment_trading_accounts_details_account_type),
            value = profileAccountInfo.accountType.resolve(context),
            testTagSuffix = "accountType"
        )
        infoRow(
            label = context.getString(R.string.fragment_trading_accounts_details_leverage),
            value = profileAccountInfo.leverage.resolve(context),
            testTagSuffix = "leverage"
        )
        infoRow(
            label = context.getString(R.string.fragment_trading_accounts_details_currency),
            value = profileAccountInfo.accountCurrency,
            testTagSuffix = "accountCurrency"
        )
    }
}

/**
 * Emits a Row plus a trailing Spacer into whatever layout calls it. Inside AccountInfoDetails'
 * Column, that puts a 5 dp vertical gap after every row.
 */
@Composable
fun infoRow(
    label: String,
    value: String,
    testTagSuffix: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both texts have weight 5f, so label and value split the row width evenly. The label is
        // start-aligned and the value end-aligned, so long text wraps inside its own half.
        Text(
            modifier = Modifier
                .weight(5f)
                .testTag("${testTagSuffix}LabelText"),
            text = label,
            color = XmAppTheme.currentColors.getOnSurface(),
            textAlign = TextAlign.Start,
            style = XmAppTheme.currentTypography.bodyXSmall

        )
        Text(
            modifier = Modifier
                .weight(5f)
                .testTag("${testTagSuffix}ValueText"),
            text = value,
            color = XmAppTheme.currentColors.getOnBackground(),
            textAlign = TextAlign.End,
            style = XmAppTheme.currentTypography.bodyMedium
        )
    }
    Spacer(Modifier.height(5.dp))

}

/**
 * Shows the header every time and the details only when expanded.
 */
@Composable
fun AccountManagementView(
    data: AccountManagementData,
    actions: AccountManagementActions,
    modifier: Modifier = Modifier
) {
    // The card starts collapsed. remember keeps the flag across recompositions, but it returns to
    // false when this composable leaves composition.
    var expanded by remember { mutableStateOf(false) }
    // animateContentSize smooths the height jump caused by adding or removing AccountInfoDetails.
    Column(
        modifier = modifier.fillMaxWidth().animateContentSize(
            animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AccountInfoHeaderView(data, actions)
        // When collapsed, the details are not composed at all, rather than being hidden.
        if (expanded) {
            AccountInfoDetails(data.profileAccountInfo)
        }
        // Each footer tap inverts the flag, so taps alternate between expanding and collapsing.
        expandableFooter(expanded, { expanded = !expanded })
    }
}

@Composable
fun expandableFooter(expanded: Boolean, onClick: () -> Unit) {

    // Chevron turns upside down while the details are shown
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    // A 19 dp strip with rounded bottom corners. The clip comes before background and clickable in
    // the chain, so both the fill and the click feedback stay inside the rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(19.dp)
            .clip(
                RoundedCornerShape(
                    bottomStart = dimensionResource(id = R.dimen.account_management_footer_corner_radius),
                    bottomEnd = dimensionResource(id = R.dimen.account_management_footer_corner_radius)
                )
            )
            .background(XmAppTheme.currentColors.getBackground(), shape = RectangleShape)
            .clickable { onClick() }
            .testTag("expandableFooterRow"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // contentDescription is null, so the icon has no spoken label of its own.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.rotate(rotation),
            tint = XmAppTheme.currentColors.getOnBackground(),
        )
    }

}
