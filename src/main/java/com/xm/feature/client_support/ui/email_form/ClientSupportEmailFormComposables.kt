/*
 * Defines reusable composable lambdas for the email form: a centred not-found message, a close
 * icon and an attachment button row. Each one colours its content with the theme's on-background
 * colour, so all of them follow the current theme.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.xm.feature.client_support.R
import com.xm.sharedui.theme.XmAppTheme

/**
 * Fills all available space and centres the not-found text, so the text sits in the middle of
 * whatever container hosts it.
 */
internal val boxLambda: @Composable () -> Unit = {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            stringResource(R.string.trading__item_not_found),
            color = XmAppTheme.currentColors.getOnBackground()
        )
    }
}

/**
 * The icon has no content description, so accessibility services get no label from the icon
 * itself.
 */
internal val closeIconLambda: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Close, contentDescription = null,
        tint = XmAppTheme.currentColors.getOnBackground()
    )
}

/**
 * The receiver is RowScope, so this can only be passed where row-scoped content is expected. The
 * inner row adds 8 dp of vertical padding.
 */
internal val buttonLambda: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = com.xm.sharedui.R.drawable.ic_add),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = XmAppTheme.currentColors.getOnBackground())
        )
        // Puts a 4 dp gap between the add icon and the label.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.client_support__attachment_button_label),
            color = XmAppTheme.currentColors.getOnBackground()
        )
    }
}
