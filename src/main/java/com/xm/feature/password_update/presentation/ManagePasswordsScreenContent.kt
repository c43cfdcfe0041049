package com.xm.feature.password_update.presentation

import com.xm.feature.password_update.domain.ManagePasswordsType
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.xm.feature.password_update.R
import com.xm.sharedui.components.commonui.CommonText
import com.xm.sharedui.theme.XmAppTheme

/**
 * Composable function responsible for rendering the content of the Manage Passwords screen.
 *
 * This function displays three password management options within a vertically arranged layout,
 * separated by dividers. The second and third options show the given subtext.
 *
 * @param tradingAccountSubtextText Subtext for the "Trading Account" item.
 * @param readOnlyAccountSubtextText Subtext for the "Read-only Account" item.
 * @param arrowBackClick Callback function invoked when the back arrow icon is clicked.
 * @param passwordItemClickListener Listener for handling individual password item click events.
 */
@Composable
fun ManagePasswordsScreenContent(
    tradingAccountSubtextText: String,
    readOnlyAccountSubtextText: String,
    arrowBackClick: () -> Unit,
    passwordItemClickListener: PasswordItemClickListener,
) {
    // Fills the screen with the theme background. Items stack from the top in the order they are
    // called.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(XmAppTheme.currentColors.getBackground(), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Zero elevation keeps the bar from casting a shadow over the first item. The back action
        // only calls arrowBackClick, so navigation is up to the caller.
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = { arrowBackClick() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = XmAppTheme.currentColors.getOnBackground()
                    )
                }
            },
            backgroundColor = XmAppTheme.currentColors.getBackground(),
            elevation = 0.dp
        )
        // No subtext is passed, so this item renders without the caption line.
        ManageOptionItem(
            text = stringResource(R.string.profile_password),
            onItemClick = { passwordItemClickListener.onItemClick(ManagePasswordsType.Profile) },
        )
        // A 2.dp divider follows every item, including the last, so the list ends with a line.
        Divider(2.dp, XmAppTheme.currentColors.getDivider())
        ManageOptionItem(
            text = stringResource(R.string.trading_account_portal_password),
            subtext = tradingAccountSubtextText,
            onItemClick = { passwordItemClickListener.onItemClick(ManagePasswordsType.TradingAccount) },
        )
        Divider(2.dp, XmAppTheme.currentColors.getDivider())
        ManageOptionItem(
            text = stringResource(R.string.read_only_account_password),
            subtext = readOnlyAccountSubtextText,
            onItemClick = { passwordItemClickListener.onItemClick(ManagePasswordsType.ReadOnly) },
        )
        Divider(2.dp, XmAppTheme.currentColors.getDivider())
    }
}

/**
 * Composable function responsible for rendering a single manage option item.
 *
 * This function displays a clickable row with:
 * - The main text for the option name.
 * - Optional subtext for additional information.
 * - A trailing icon.
 *
 * @param text The main text to be displayed, typically the name of the password management option.
 * @param subtext The optional subtext to be displayed, providing additional details. Defaults to null.
 * @param onItemClick Callback function invoked when the item is clicked.
 */
@Composable
fun ManageOptionItem(
    text: String,
    subtext: String? = null,
    onItemClick: () -> Unit
) {
    // The whole row is the click target, so a tap on the arrow also fires onItemClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives this column all the width left after the 40.dp icon, so long text wraps
        // instead of pushing the icon out of the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With the 16.dp spacers at top and bottom, an item without subtext is 32.dp plus the
            // text height. With subtext it is 40.dp plus both text heights.
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                style = XmAppTheme.currentTypography.bodyMedium,
                color = XmAppTheme.currentColors.getOnBackground(),
            )
            // Only null omits the caption. Any other value also adds the 8.dp gap above it.
            if (subtext != null) {
                Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
                CommonText(
                    modifier = Modifier.align(Alignment.Start).wrapContentHeight().padding(start = 16.dp),
                    textStyle = XmAppTheme.currentTypography.bodyXSmall,
                    text = subtext,
                    color = XmAppTheme.currentColors.getOnSurface(),
                )
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
        }
        // Centred vertically while the text is top-aligned. Color.Unspecified keeps the drawable's
        // own colours, and a null description leaves the arrow unannounced.
        Icon(
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(com.xm.sharedui.R.drawable.ic_right_arrow),
            tint = Color.Unspecified,
            contentDescription = null
        )
    }
}

/**
 * Composable function that creates a horizontal divider.
 *
 * This function renders a simple horizontal line with the specified height and color.
 * It's typically used to visually separate sections in a UI layout.
 *
 * @param height The height of the divider.
 * @param color The color of the divider.
 */
@Composable
fun Divider(
    height: Dp,
    color: Color
) {
    // Has no content. Its size comes only from the given height and the full width.
    Box(
        modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .background(color, RectangleShape)
    )
}
