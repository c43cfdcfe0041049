/*
 * Renders a scrollable list of connected trading accounts under a header row, using colours and
 * type styles from XmAppTheme. AccountsList is the entry point: a LazyColumn with the
 * NewAccountButton header first, then one AccountListItem per account. Taps go to
 * AccountsListActions: the header button calls onRefresh, and a row calls onAccountSelected with
 * that row's account. Each row's list position is passed down and used as a suffix for its test
 * tags. ButtonWithIcon draws the header's button, and emptyAccountsListActions can stand in when
 * taps should do nothing.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.app.R
import com.xm.sharedui.theme.CircleShape
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.theme.shapes

// No-op actions for the accounts list
val emptyAccountsListActions = object : AccountsListActions {
    // Both bodies are empty, so passing this object as actions makes row taps and the header
    // button inert.
    override fun onAccountSelected(account: Account) {}
    override fun onRefresh() {}
}

/**
 * SpaceBetween pins the label to the start edge and the button to the end edge, with
 * medium_padding on both sides. onNewClicked is handed straight to the button, so it runs once per
 * tap.
 */
@Composable
fun NewAccountButton(onNewClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(id = R.dimen.medium_padding),
                end = dimensionResource(id = R.dimen.medium_padding)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.txt_connected_mt_accounts),
            color = XmAppTheme.currentColors.getOnBackground(),
            style = XmAppTheme.currentTypography.bodySmall
        )
        // wrapContentWidth sizes the button to its icon plus title. heightIn keeps it at least
        // 26dp tall but lets it grow for larger text. The padding is 6dp horizontally and 5dp
        // vertically.
        ButtonWithIcon(
            modifier = Modifier
                .wrapContentWidth()
                .heightIn(min = 26.dp),
            title = stringResource(id = R.string.txt_new),
            icon = Icons.Filled.Add,
            contentDescription = stringResource(id = R.string.cd_icon),
            contentPadding = PaddingValues(6.dp, 5.dp, 6.dp, 5.dp),
            onClick = onNewClicked,
        )
    }
}

/**
 * index only feeds test tags and AccountServerView, so row 3 gets tags such as "accountName3". Box
 * children are drawn in order, so the selection marker is composed first and the Column is laid
 * over it.
 */
@Composable
fun AccountListItem(
    index: Int,
    account: Account,
    onClick: () -> Unit
) {
    Box(contentAlignment = Alignment.CenterStart) {
        // Marker shown next to the selected account
        if (account.isSelected)
            // This is composed only when account.isSelected is true, so unselected rows have no
            // marker at all. The 11dp circle is inset 10dp from the start and top.
            Box(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp),
                contentAlignment = Alignment.TopStart
            ) { CircleShape(size = 11.dp, color = XmAppTheme.currentColors.getOnBackground()) }
        // clickable comes before padding, so the padded area is tappable too. There is no bottom
        // padding; the Divider's top padding supplies the space below the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClick() }
                .padding(
                    start = dimensionResource(R.dimen.medium_padding),
                    top = dimensionResource(R.dimen.medium_margin),
                    end = dimensionResource(R.dimen.medium_padding)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontally scrollable strip of badges, in order: server type, platform label, then
            // either account type or an investor badge.
            LazyRow(
                contentPadding = PaddingValues(vertical = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                item { AccountServerView(type = account.serverType, index = index) }
                item {
                    Surface(shape = shapes.medium,
                        color = XmAppTheme.currentColors.getPrimary(),
                        content = {
                            Text(text = account.platformType.label,
                                modifier = Modifier.padding(10.dp, 2.dp, 10.dp, 2.dp),
                                color = XmAppTheme.currentColors.getOnBackground(),
                                style = XmAppTheme.currentTypography.bodyXSmall)
                        })
                }
                // Non-investor accounts show the resolved account type text, tagged
                // "accountTypeText<index>". Investor accounts show an Investor AccountServerView
                // instead, inside the same primary-coloured surface.
                item {
                    Surface(shape = shapes.medium,
                        color = XmAppTheme.currentColors.getPrimary(),
                        content = {
                            if (!account.isInvestor) Text(text = account.accountType.resolve(
                                LocalContext.current),
                                modifier = Modifier
                                    .testTag("accountTypeText$index")
                                    .padding(10.dp, 2.dp, 10.dp, 2.dp), color = XmAppTheme.currentColors.getOnBackground(),
                                    style = XmAppTheme.currentTypography.bodyXSmall)
                            else AccountServerView(type = AccountServerViewType.Investor,
                                index = index)
                        })
                }
            }

            // SpaceBetween places the account name at the start and the amount at the end of the
            // same line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null accountName falls back to the resolved account type text, the same
                    // text the badge shows. Selected rows use the bold variant.
                    Text(text = account.accountName ?: account.accountType.resolve(LocalContext.current),
                        modifier = Modifier.testTag("accountName$index"),
                        color = XmAppTheme.currentColors.getOnBackground(),
                        style = if (account.isSelected)
                            XmAppTheme.currentTypography.bodyMediumBold else
                            XmAppTheme.currentTypography.bodyMedium )
                }
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The amount is shown exactly as stored on the account; no formatting happens
                    // here.
                    Text(text = account.amount,
                        modifier = Modifier.testTag("amountViewText$index"),
                        color = XmAppTheme.currentColors.getOnBackground(),
                        style = XmAppTheme.currentTypography.bodySmall)

                }
            }

            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Selected and unselected rows both get bodyXSmall here, so selection does not
                // change how the id looks.
                Text(text = account.accountId.toString(),
                    modifier = Modifier.testTag("accountIdText$index"),
                    color = XmAppTheme.currentColors.getOnSurface(),
                    style = if (account.isSelected)
                        XmAppTheme.currentTypography.bodyXSmall else
                        XmAppTheme.currentTypography.bodyXSmall)
            }
            // The Divider closes every item, including the last one. medium_margin above it
            // separates it from the id line.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.medium_margin)),
                color = XmAppTheme.currentColors.getDivider()
            )
        }
    }
}

/**
 * The header is a separate item, so itemsIndexed counts only the accounts: the first account gets
 * index 0 even though it is the second LazyColumn item. Each row's lambda captures its own account
 * and passes it to onAccountSelected.
 */
@Composable
fun AccountsList(
    accounts: List<Account>,
    actions: AccountsListActions
) {
    LazyColumn {
        item { NewAccountButton(onNewClicked = actions::onRefresh) }
        itemsIndexed(items = accounts) { index, account ->
            AccountListItem(index = index,
                account = account,
                onClick = { actions.onAccountSelected(account) }
            )
        }
    }
}

/**
 * Lays out a 12dp icon, a 3dp gap, then the title in bold, using secondary background and
 * onSecondary tint. contentDescription defaults to null, which Compose treats as a decorative icon
 * with no spoken description.
 */
@Composable
fun ButtonWithIcon(
    modifier: Modifier = Modifier,
    title: String,
    icon: ImageVector,
    contentDescription: String? = null,
    contentPadding: PaddingValues,
    onClick: () -> Unit
) {
    Button(onClick = onClick,
        modifier = modifier,
        shape = shapes.small,
        colors = ButtonDefaults.buttonColors(backgroundColor = XmAppTheme.currentColors.getSecondary()),
        contentPadding = contentPadding) {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(12.dp),
            tint = XmAppTheme.currentColors.getOnSecondary()
        )
        Spacer(Modifier.width(3.dp))
        Text(
            text = title,
            color = XmAppTheme.currentColors.getOnSecondary(),
            style = XmAppTheme.currentTypography.bodyMediumBold,
        )
    }
}
