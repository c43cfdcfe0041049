/*
 * Draws one tappable row of the client-support option list: an icon tinted with the theme's
 * on-background color, the option's label and, for live chat, an optional red "new" badge at the
 * right end. A tap anywhere on the row first reports the entry point and option to the presenter
 * and then calls hideAction, so the presenter gets the choice before the caller hides the
 * surrounding view. Two previews show the live-chat row without and with the badge, using a
 * presenter that ignores taps.
 */
package com.xm.feature.client_support.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportOption
import com.xm.feature.client_support.R
import com.xm.feature.client_support.ui.bottomsheets.ClientSupportPresenter
import com.xm.sharedui.theme.XmAppTheme

/**
 * The badge is drawn only when the option is LiveChat and showBadge is true, so other option types
 * ignore showBadge.
 */
@Composable
internal fun ClientSupportOptionView(
    chatOption: ClientSupportOption,
    presenter: ClientSupportPresenter,
    entryPoint: ClientSupportEntryPoint,
    showBadge: Boolean,
    hideAction: () -> Unit,
) {
    XmAppTheme {
        // clickable comes before padding in the modifier chain, so the tap area takes in the 28dp
        // horizontal and 10dp vertical padding as well as the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    onClick = {
                        presenter.onOptionSelected(entryPoint, chatOption)
                        hideAction()
                    }
                )
                .padding(horizontal = 28.dp, vertical = 10.dp)
        ) {
            Row {
                // contentDescription is null, so the icon adds nothing for accessibility and the
                // label text describes the row.
                Image(
                    painter = painterResource(chatOption.iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(XmAppTheme.currentColors.getOnBackground()),
                )
                Text(
                    text = stringResource(chatOption.labelResId),
                    modifier = Modifier
                        .padding(start = 10.dp, end = 20.dp),
                    color = XmAppTheme.currentColors.getOnBackground(),
                    style = XmAppTheme.currentTypography.bodySmallBold)
                // The weighted spacer takes up the rest of the row's width and pushes the badge to
                // the end; with no badge it only leaves blank space.
                Spacer(modifier = Modifier.weight(1f))
                if (chatOption is ClientSupportOption.LiveChat && showBadge) {
                    // With Color.Unspecified the text color comes from the current text style or
                    // content color, not from this call.
                    Text(
                        stringResource(R.string.new_res),
                        modifier = Modifier
                            .background(Color("#C3312C".toColorInt()), shape = RectangleShape),
                        color = Color.Unspecified,
                        textAlign = TextAlign.Center,
                        fontSize = XmAppTheme.currentTypography.bodyXSmall.fontSize
                    )
                }
            }
        }
    }
}

/**
 * Live-chat row with showBadge false, so no badge is drawn; the anonymous presenter and the empty
 * hideAction make taps do nothing.
 */
@Preview
@Composable
fun ClientSupportOptionViewPreview1() {
    Box(modifier = Modifier.background(XmAppTheme.currentColors.getBackground(), RectangleShape)) {
        ClientSupportOptionView(
            chatOption = ClientSupportOption.LiveChat(),
            object : ClientSupportPresenter {
                override fun onOptionSelected(
                    entryPoint: ClientSupportEntryPoint,
                    option: ClientSupportOption
                ) = Unit
            },
            ClientSupportEntryPoint.SIDE_MENU,
            false,
            {}
        )
    }
}

/**
 * Same as the first preview but with showBadge true, so the badge shows at the row's end.
 */
@Preview
@Composable
fun ClientSupportOptionViewPreview2() {
    Box(modifier = Modifier.background(XmAppTheme.currentColors.getBackground(), RectangleShape)) {
        ClientSupportOptionView(
            chatOption = ClientSupportOption.LiveChat(),
            object : ClientSupportPresenter {
                override fun onOptionSelected(
                    entryPoint: ClientSupportEntryPoint,
                    option: ClientSupportOption
                ) = Unit
            },
            ClientSupportEntryPoint.SIDE_MENU,
            true,
            {}
        )
    }
}
