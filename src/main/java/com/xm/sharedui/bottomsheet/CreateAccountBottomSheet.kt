/*
 * Renders a create-account bottom sheet body: an icon, a centred title, then up to three account
 * rows. The content is an extension on the view state, so it reads icon, title and the three
 * optional buttons straight from the receiver. Each present button becomes an AccountButton row
 * that carries its title, a fixed colour resource for its dot, and its actions lambda as the click
 * handler. Colours and text styles are taken from XmAppTheme.
 */
package com.xm.sharedui.bottomsheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme
import com.xm.webapp.R

/**
 * The caller's modifier is applied only to the outer column, with 30dp padding added on top of it.
 */
@Composable
fun CreateAccountBottomSheetViewState.CreateAccountBottomSheetContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null contentDescription means accessibility services do not announce the icon; the
        // title below carries the meaning.
        Image(
            painter = icon.painter,
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(14.dp))
        Text(
            modifier = Modifier.testTag("createAccountBottomSheetContentTitle"),
            text = title,
            color = XmAppTheme.currentColors.getOnBackground(),
            textAlign = TextAlign.Center,
            style = XmAppTheme.currentTypography.screenTitleSmall
        )
        Spacer(modifier = Modifier.height(48.dp))
        // Rows always appear in the fixed order real, investor, demo, whatever the field order in
        // the view state. A null button is simply skipped, so with all three null only the icon,
        // the title and the spacers render.
        realButton?.let {
            AccountButton(
                title = it.title,
                color = colorResource(id = R.color.account_server_real_background),
                onClick = it.actions,
            )
        }

        investorButton?.let {
            AccountButton(
                title = it.title,
                color = colorResource(id = R.color.account_server_investor_background),
                onClick = it.actions,
            )
        }


        demoButton?.let {
            AccountButton(
                title = it.title,
                color = colorResource(id = R.color.account_server_demo_background),
                onClick = it.actions,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Builds one tappable row. The clickable sits on the whole column, so the 8dp spacers and the
 * divider are part of the touch area too.
 */
@Composable
fun AccountButton(
    title: String,
    color: Color,
    onClick: () -> Unit
) {

    val colors = XmAppTheme.currentColors

    Column(
        modifier = Modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.padding(top = 15.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radius is half the smaller side of the 10dp canvas, which is 5dp, so the dot
            // exactly fills the square.
            Canvas(
                modifier = Modifier
                    .size(10.dp),
                onDraw = {
                    drawCircle(
                        color = color,
                        radius = size.minDimension / 2
                    )
                }
            )
            Spacer(modifier = Modifier.width(12.dp))
            // Every row shares this test tag, so tests must tell rows apart by their text.
            Text(
                text = title,
                color = colors.getOnBackground(),
                style = XmAppTheme.currentTypography.bodySmallBold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .testTag("bottomSheetContentTitle")
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Divider(
            color = colors.getDivider(),
        )
    }
}
