/*
 * Renders an account header: server and platform badges, account name with id, equity with a
 * chevron, and optionally profit with an equity percentage. AccountInfoHeaderView and
 * AccountInfoTopBarHeaderView both read one AccountManagementData, and every tap target routes to
 * actions.onAccountSelected(), so each chevron and the percentage text open the same selection
 * flow. Those two wrap their content in XmAppTheme so currentColors and currentTypography resolve.
 * AccountIdAndPlatform, EquityPercentageView and PnlText don't set up a theme and depend on the
 * one their caller provides.
 */
package com.xm.app.views.compose

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.xm.app.R
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webTrader.PlatformType

/**
 * Full header: a padded column on the theme background, with server badges, large bold equity and
 * an optional profit row.
 */
@Composable
fun AccountInfoHeaderView(
    data: AccountManagementData,
    actions: AccountManagementActions,
    showProfit: Boolean = true
) {
    XmAppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(XmAppTheme.currentColors.getBackground(), shape = RectangleShape)
                .padding(10.dp)
        ) {
            // showServerInfo is left at its default of true, so the badge row is shown here.
            AccountIdAndPlatform(
                data.accountId,
                data.accountName,
                data.accountType,
                data.platformType,
                data.serverType,
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = data.equity,
                    color = XmAppTheme.currentColors.getOnBackground(),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.testTag(tag = "equityText"),
                    style = XmAppTheme.currentTypography.bodyLargeBold
                )
                IconButton(onClick = { actions.onAccountSelected() }) {
                    Image(
                        painter = painterResource(R.drawable.ic_chevron_double_down),
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            // When showProfit is false the whole row is dropped, including the percentage, even if
            // equityPercentage is set.
            if (showProfit) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    PnlText(
                        text = data.pnlProfitState.profit,
                        color = data.pnlProfitState.color
                    )

                    // The 8dp gap and the percentage block appear only when equityPercentage is
                    // non-null. The value is read again inside EquityPercentageView rather than
                    // passed in.
                    data.equityPercentage?.let {
                        Spacer(modifier = Modifier.width(8.dp))
                        EquityPercentageView(data = data, actions = actions)
                    }
                }
            }
        }
    }
}

/**
 * Compact variant: no background or padding, server badges hidden, smaller equity text, and no
 * profit row at all.
 */
@Composable
fun AccountInfoTopBarHeaderView(
    data: AccountManagementData,
    actions: AccountManagementActions
) {
    XmAppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            AccountIdAndPlatform(
                data.accountId,
                data.accountName,
                data.accountType,
                data.platformType,
                data.serverType,
                showServerInfo = false
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = data.equity,
                    color = XmAppTheme.currentColors.getOnBackground(),
                    fontWeight = FontWeight.Bold,
                    style = XmAppTheme.currentTypography.bodySmallBold,
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The explicit 20dp size replaces the header variant's default button sizing next
                // to the equity text.
                IconButton(
                    onClick = { actions.onAccountSelected() },
                    modifier = Modifier.size(20.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_chevron_down),
                        contentDescription = "",
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }
}


/**
 * Optional badge row, then name and id. The modifier parameter applies only to the name row, not
 * to the outer column.
 */
@Composable
fun AccountIdAndPlatform(
    accountId: String,
    accountName: String,
    accountType: String,
    platformType: PlatformType,
    serverType: AccountServerViewType,
    modifier: Modifier = Modifier,
    showServerInfo: Boolean = true
) {
    Column {
        // When the badges are hidden, the 4dp spacer below still renders, so the name row keeps
        // its top gap either way.
        if (showServerInfo) {
            Row {
                AccountServerView(
                    type = serverType,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Badge text comes from PlatformType.label, while the second badge shows the raw
                // accountType string.
                GreyBoxView(platformType.label)
                Spacer(modifier = Modifier.width(4.dp))
                GreyBoxView(accountType)
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
            Text(
                text = accountName,
                color = XmAppTheme.currentColors.getOnBackground(),
                modifier = Modifier
                    .testTag(tag = "accountIdText"),
                style = XmAppTheme.currentTypography.bodySmallBold,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The id is wrapped in parentheses and separated by the 4dp spacer rather than a space
            // character. For example, name "Main" and id "123" render as "Main" then "(123)".
            Text(
                text = "($accountId)",
                color = XmAppTheme.currentColors.getOnBackground(),
                modifier = Modifier
                    .testTag(tag = "platformTypeText"),
                style = XmAppTheme.currentTypography.bodySmallBold,
            )
        }
    }
}

/**
 * Lays out the percentage text with a divider under it, followed by a separate small chevron
 * button.
 */
@Composable
fun EquityPercentageView(
    data: AccountManagementData,
    actions: AccountManagementActions,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Min keeps the column's height at its content's minimum height, while its width
    // follows the text.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        // Callers reach this only after a null check on equityPercentage; a null value would
        // render as "(null)". For example, "2.5%" shows as "(2.5%)".
        Text(
            text = "(${data.equityPercentage})",
            modifier = Modifier
                .clickable { actions.onAccountSelected() }
                .testTag(tag = "equityPercentageText"),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodyLargeBold,
        )

        // The divider fills the column's width, which the text sets, so it sits as an underline of
        // the same length as the percentage.
        Divider(
            color = XmAppTheme.currentColors.getDivider(),
            thickness = 1.dp
        )
    }

    // Emitted next to the column, into the caller's layout
    IconButton(
        onClick = { actions.onAccountSelected() },
        modifier = Modifier
            .size(12.dp)
            .padding(start = 2.dp)
            .testTag(tag = "equityPercentageIconButton")
    ) {
        Image(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = "",
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * Unlike the other texts, which take theme colors directly, the color here is a resource id
 * resolved through colorResource. The header passes pnlProfitState.color into it.
 */
@Composable
fun PnlText(
    text: String,
    @ColorRes color: Int,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        color = colorResource(color),
        modifier = modifier.testTag(tag = "pnlText"),
        style = XmAppTheme.currentTypography.bodyLargeBold,
    )
}
