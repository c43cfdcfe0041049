/*
 * Provides two toolbar layouts that send their back-arrow and close-icon taps to a ToolbarActions
 * implementation. ScreenToolbar stacks an optional faded caption above a row that holds the back
 * arrow, caller content and close icon. Toolbar wraps a TopAppBar with an empty title. In both
 * layouts the close icon calls onHelpClick and the back arrow calls onBackClick.
 */
package com.xm.feature.authentication.presentation.mfa.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun ScreenToolbar(
    screenName: String,
    actions: ToolbarActions,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A non-empty screenName shows the caption and also enables the back arrow in the row
        // below. An empty one hides both.
        if (screenName.isNotEmpty()) {
            Text(
                text = screenName, modifier = Modifier.padding(
                    top = 13.dp, bottom = 4.dp
                ), color = XmAppTheme.currentColors.getOnBackground().copy(alpha = 0.5f),
                style = XmAppTheme.currentTypography.bodyXSmall
            )
        } else {
            // Matches the caption's 13dp top padding, so the row starts at the same offset when no
            // caption is shown.
            Spacer(Modifier.height(13.dp))
        }
        // Row with the toolbar buttons around the content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back button on the left side
            if (screenName.isNotEmpty()) {
                // The sizeIn limits keep this button at most 30dp square, the same as the close
                // button.
                IconButton(
                    onClick = actions::onBackClick,
                    modifier = Modifier.sizeIn(maxWidth = 30.dp, maxHeight = 30.dp),
                    content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
                )
            }

            // Box to center the content
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The weighted Box takes all the width the buttons leave, so content is centred
                // between them. Without the back arrow it starts at the row's padded start edge.
                content()
            }

            // Shown whether or not screenName is empty.
            IconButton(
                onClick = actions::onHelpClick,
                modifier = Modifier.sizeIn(maxWidth = 30.dp, maxHeight = 30.dp),
                content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
            )
        }
    }
}

/**
 * Uses Color.Unspecified as the background and zero elevation, so the bar adds no fill or shadow
 * of its own.
 */
@Composable
fun Toolbar(
    showNavigationIcon: Boolean,
    actions: ToolbarActions,
    modifier: Modifier = Modifier
) {
    TopAppBar(title = {}, modifier = modifier,
        navigationIcon = {
            if (showNavigationIcon) {
                // The back arrow appears only when showNavigationIcon is true, while the close
                // action is always present.
                IconButton(
                    onClick = actions::onBackClick,
                    content = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
                )
            }
        }, actions = {
            IconButton(
                onClick = actions::onHelpClick,
                content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
            )
        }, backgroundColor = Color.Unspecified, elevation = 0.dp
    )
}
