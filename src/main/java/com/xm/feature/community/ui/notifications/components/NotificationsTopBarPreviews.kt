/*
 * Holds previews for the notification screen's top bar parts: the title text, the back arrow icon,
 * and the full NotificationsTopBar with an empty callback shown inside
 * NotificationsTopBarContainer. The title and icon take their text from this module's strings and
 * their color from the shared uikit color resource.
 */
package com.xm.feature.community.ui.notifications.components

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.xm.feature.community.R

private val topBarTitlePreview = @Composable {
    Text(text = stringResource(id = R.string.notifications_tray_title), color = colorResource(id = com.elvivik.socialcloud.uikit.common.R.color.amityBaseDefault))
}

/**
 * This lambda refers to topBarActionPreview, which is declared further down. That is fine because
 * the property is read only when the lambda runs, after the file's top-level properties have been
 * initialized.
 */
private val topBarActionContainerPreview =
    @Composable {
        NotificationsTopBarContainer(content = topBarActionPreview)
    }

private val topBarActionPreview = @Composable {
    NotificationsTopBar({})
}

private val topBarNavIconPreview = @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = stringResource(id = R.string.back),
        tint = colorResource(id = com.elvivik.socialcloud.uikit.common.R.color.amityBaseDefault)
    )
}
