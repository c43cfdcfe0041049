/*
 * Builds a rounded account card in Compose: a title and icon on one row, a hint-coloured subtitle
 * below, and a TypedLoadingButton at the bottom. AccountCard takes all content and the ButtonType
 * from its caller. SecondaryAccountCard and PrimaryAccountCard only resolve string and drawable
 * resources and pick a green button style before delegating to it. Colours and typography are read
 * from XmAppTheme during composition, so the card follows the current theme.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.xm.sharedui.R
import com.xm.sharedui.components.commonui.TypedLoadingButton
import com.xm.sharedui.theme.XmAppTheme

/**
 * Lays out the card from caller-supplied content; onClick goes only to the button, so taps
 * elsewhere on the card do nothing.
 */
@Composable
fun AccountCard(
    title: String,
    subtitle: String,
    icon: Painter,
    buttonText: String,
    type: ButtonType,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, then width, background and padding. Background is applied
    // before padding, so the 5 dp rounded fill covers the 21 dp inner margin as well as the
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                XmAppTheme.currentColors.getBackground(), RoundedCornerShape(5.dp)
            )
            .padding(21.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title whatever width the icon leaves, so a long title wraps
            // instead of pushing the icon off the row.
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 17.dp, end = 8.dp, bottom = 7.dp)
                    .weight(1f),
                style = XmAppTheme.currentTypography.screenTitleExtraSmall.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            // A null content description marks the icon as decorative for accessibility services.
            Image(painter = icon, contentDescription = null)
        }
        Text(
            text = subtitle, style = XmAppTheme.currentTypography.bodySmall.copy(
                color = colorResource(id = R.color.text_color_hint)
            )
        )
        TypedLoadingButton(
            text = buttonText,
            modifier = Modifier.padding(top = 20.dp),
            type = type,
            onClick = onClick
        )
    }
}

@Composable
fun SecondaryAccountCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Demo variant: uses the same subtitle string as PrimaryAccountCard, but with the secondary
    // green button style.
    AccountCard(
        title = stringResource(id = R.string.demo_account_card_title),
        subtitle = stringResource(R.string.account_card_subtitle),
        icon = painterResource(id = R.drawable.ic_demo_account_icon),
        buttonText = stringResource(R.string.demo_account_card_button_text),
        type = ButtonType.Secondary.Green,
        modifier = modifier,
        onClick = onClick
    )
}

@Composable
fun PrimaryAccountCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Real-account variant using the primary green button style.
    AccountCard(
        title = stringResource(id = R.string.real_account_card_title),
        subtitle = stringResource(R.string.account_card_subtitle),
        icon = painterResource(id = R.drawable.ic_real_account_icon),
        buttonText = stringResource(R.string.real_account_card_button_text),
        type = ButtonType.Primary.Green,
        modifier = modifier,
        onClick = onClick
    )
}
