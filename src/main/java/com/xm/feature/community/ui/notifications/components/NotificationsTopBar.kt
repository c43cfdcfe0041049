/*
 * Compose parts of the notifications screen header. NotificationsTopBar lays out a full-width 56
 * dp row: an icon button that only forwards taps to onBack, followed by the title.
 * NotificationsTopBarContainer wraps whatever content it is given in a Surface. Every color here
 * comes from the social kit's resources, not from the app theme.
 */
package com.xm.feature.community.ui.notifications.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.xm.feature.community.R

/**
 * Top bar of the notifications history: a back button and the screen title.
 */
@Composable
fun NotificationsTopBar(onBack: () -> Unit) {
    // CenterVertically puts the back button and the 18 sp title on one midline within the fixed 56
    // dp height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            // The back arrow has no text of its own, so its contentDescription is what
            // accessibility services read out.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = stringResource(id = R.string.back),
                tint = colorResource(id = com.elvivik.socialcloud.uikit.common.R.color.amityBaseDefault),
            )
        }
        Text(
            text = stringResource(id = R.string.notifications_tray_title),
            color = colorResource(id = com.elvivik.socialcloud.uikit.common.R.color.amityBaseDefault),
            fontSize = 18.sp,
        )
    }
}

/**
 * White surface that the notifications previews are drawn on.
 */
@Composable
fun NotificationsTopBarContainer(content: @Composable () -> Unit) {
    Surface(color = colorResource(id = com.elvivik.socialcloud.uikit.common.R.color.amityColorWhite)) {
        content()
    }
}
