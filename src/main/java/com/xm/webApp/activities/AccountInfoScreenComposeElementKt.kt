/*
 * Renders an account information screen from a Loaded state. AccountInformationScreen walks the
 * state's items in a LazyColumn and picks a layout for each item type: a header block, a coloured
 * warning row or a label/value row. Header and data rows both go through InfoRow, whose value
 * becomes copyable when it is given a click action built by copyAction, which writes the value to
 * the clipboard. One clipboard manager, read once per screen composition, is shared by every copy
 * action. The file also holds a fixed Loaded state with eleven items that can be passed to the
 * screen.
 */
package com.xm.webapp.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.clickable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.trading.core.ui.databinding.BindableText
import com.xm.app.views.compose.AccountServerView
import com.xm.app.views.compose.AccountServerViewType
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.R

// Sample loaded state with placeholder account data.
internal val loadedState = AccountInfoScreenState.Loaded(
    items = listOf(
        AccountItem.AccountInfoIdAndType(
            serverType = AccountServerViewType.Real,
            accountId = "123456789",
            accountType = BindableText.ofLiteral("Ultra Low Standard"),
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084747,
            valueColorRes = R.color.button_disabled_default,
            value = "0,00 $",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084758,
            valueColorRes = R.color.button_disabled_default,
            value = "0,00 $",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084752,
            valueColorRes = R.color.button_disabled_default,
            value = "0,00 $",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084756,
            valueColorRes = R.color.button_disabled_default,
            value = "N/A",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084753,
            valueColorRes = R.color.button_disabled_default,
            value = "0,00 $",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132082825,
            valueColorRes = 2131100841,
            value = "26 Jun, 2024",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084751,
            valueColorRes = 2131100841,
            value = "USD",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084754,
            valueColorRes = 2131100841,
            value = "1000 : 1",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132083389,
            valueColorRes = 2131100841,
            value = "MT5",
        ),
        AccountItem.AccountInfoScreenData(
            labelStringRes = 2132084757,
            valueColorRes = 2131100841,
            value = "ExampleBroker-MT5 5",
            isCopyEnabled = true
        ),
    ),
)

// Trailing indicator shown next to copyable values.
private val accountInfoIconLambda: @Composable () -> Unit = {}

/**
 * Lays out one label/value row: the label on the left, an optional trailing icon, then the
 * right-aligned value. The label and a spacer both have weight 1, so they split evenly whatever
 * width the unweighted children (icon, 4dp gap, value) leave. For example, 328dp of content width
 * with a 100dp value and no icon gives 114dp to the label and 114dp of blank space. The value Text
 * gets layoutId as given and the label gets it with "_label" appended, so "account_id" yields
 * "account_id_label".
 */
@Composable
fun InfoRow(
    label: String,
    value: String,
    valueTestTag: String = "",
    valueColor: Color = XmAppTheme.currentColors.getOnBackground(),
    layoutId: String,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The row is made clickable only when an action is given, so rows without one get no click
    // handling or ripple.
    val rowModifier = if (onClick == null) {
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
    } else {
        // The wrapper lambda is remembered per onClick instance. With a remembered onClick from
        // copyAction, it survives recompositions instead of handing clickable a new lambda each
        // time.
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .clickable(onClick = remember(onClick) { { onClick() } })
    }
    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            modifier = Modifier
                .weight(1F)
                .layoutId("${layoutId}_label"),
            text = label,
            color = XmAppTheme.currentColors.getOnSurface(),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )

        Spacer(modifier = Modifier.weight(1F))

        // The icon sits just before the value, separated from it by 4dp. With no icon, the value
        // follows the spacer directly.
        if (trailingIcon != null) {
            trailingIcon()
            Spacer(modifier = Modifier.size(4.dp))
        }

        // End alignment keeps multi-line values flush right. valueColor defaults to the theme's
        // on-background colour, read when the row is composed.
        Text(
            modifier = Modifier
                .testTag(valueTestTag)
                .layoutId(layoutId),
            text = value,
            color = valueColor,
            style = XmAppTheme.currentTypography.bodyMedium,
            textAlign = TextAlign.End
        )
    }
}

/**
 * The name text has weight 1 and the inner row weight 2. With no unweighted siblings they take one
 * third and two thirds of the width, for example 109dp and 219dp of 328dp.
 */
@Composable
fun AccountHeader(
    name: String,
    accountItemType: AccountServerViewType,
    accountItemDetails: BindableText,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .weight(1F)
                .testTag("accountInfoItemType")
                .layoutId("header_account_name_label"),
            text = name,
            color = XmAppTheme.currentColors.getOnSurface(),
            style = XmAppTheme.currentTypography.screenTitleSmall,
        )
        // The server badge, an 8dp gap and the account type are packed against the right edge of
        // the two-thirds slot.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(2F),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            AccountServerView(accountItemType)
            Spacer(modifier = Modifier.size(8.dp))
            // accountItemDetails is resolved to display text using the current Context at each
            // composition.
            Text(
                modifier = Modifier.layoutId("header_account_name"),
                text = accountItemDetails.resolve(LocalContext.current),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.bodyMedium,
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Row separator inset by 15dp on each side, unlike the edge-to-edge dividers around the header
 * block.
 */
@Composable
fun Divider() {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        thickness = 1.dp,
    )
}

/**
 * Emits one list entry per state item, in list order. Each branch emits its own rows and
 * separators, so the item list alone decides what the screen shows and in which order.
 */
@Composable
fun AccountInformationScreen(state: AccountInfoScreenState.Loaded) {
    // Read once here and captured by every copy action created below.
    val clipboardManager = LocalClipboardManager.current

    // The LazyColumn below scrolls the rows itself: a scrolling Column around it would measure it
    // with an unbounded height, which Compose refuses (IllegalStateException).
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(XmAppTheme.currentColors.getBackground(), shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // Items are passed without a key, so the LazyColumn tracks entries by position.
            // Reordering the items therefore recomposes rows by index.
            items(state.items) { item ->
                when (item) {
                    is AccountItem.AccountInfoIdAndType -> {
                        // The header item expands into four parts: the header row, a full-width
                        // divider, the account ID row and another full-width divider.
                        AccountHeader(
                            name = stringResource(R.string.account_info_header_title),
                            accountItemType = item.serverType,
                            accountItemDetails = item.accountType,
                        )
                        HorizontalDivider(thickness = 1.dp)
                        // The account ID row always carries the trailing icon and copies accountId
                        // on tap, with no isCopyEnabled check. For the fixed state, tapping it
                        // copies "123456789".
                        InfoRow(
                            label = stringResource(R.string.account_info_id_label),
                            value = item.accountId,
                            valueTestTag = "accountIdValue",
                            layoutId = "account_id",
                            trailingIcon = accountInfoIconLambda,
                            onClick = clipboardManager.copyAction(item.accountId),
                        )
                        HorizontalDivider(thickness = 1.dp)
                    }
                    is AccountItem.WarningMarginLevel -> {
                        // Warning rows take their background and text colours from the item's
                        // resource ids. Both must name existing colour resources, or colorResource
                        // throws while composing.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    color = colorResource(id = item.backgroundColor),
                                    shape = RectangleShape
                                )
                                .padding(
                                    horizontal = 16.dp,
                                    vertical = 16.dp
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                modifier = Modifier.layoutId("${item.layoutId}_label"),
                                text = stringResource(id = item.textStringRes),
                                color = colorResource(id = item.textColor),
                                style = XmAppTheme.currentTypography.screenTitleSmall,
                                textAlign = TextAlign.Center
                            )
                            Divider()
                        }
                    }
                    is AccountItem.AccountInfoScreenData -> {
                        // Copying is opt-in per item. isCopyEnabled both shows the trailing icon
                        // and attaches the copy action, so the two never diverge. In the fixed
                        // state, only the last item sets it.
                        InfoRow(
                            label = stringResource(id = item.labelStringRes),
                            value = item.value,
                            valueColor = colorResource(id = item.valueColorRes),
                            layoutId = item.layoutId,
                            trailingIcon = if (item.isCopyEnabled) accountInfoIconLambda else null,
                            onClick = if (item.isCopyEnabled) clipboardManager.copyAction(item.value) else null
                        )
                        // An inset divider follows every data row, including the last one in the
                        // list.
                        Divider()
                    }
                }
            }
        }
    }
}

/**
 * Must be called during composition because it uses remember. The lambda is kept while the
 * receiver and value stay the same, so InfoRow's remember(onClick) also keeps its wrapper. A new
 * value yields a new lambda. Invoking it replaces the clipboard content with the value as a plain
 * AnnotatedString.
 */
@Composable
fun ClipboardManager.copyAction(value: String): () -> Unit = remember(this, value) {
    { setText(AnnotatedString(value)) }
}
