package com.xm.app.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.theme.shapes

/**
 * Text inside a surface-coloured box using the medium shape (as the account badge), padded 10dp
 * left and right and 2dp top and
 * bottom. The "greyBoxView" test tag lets UI tests find the text node.
 */
@Composable
fun GreyBoxView(text: String) =
    Surface(
        shape = shapes.medium,
        color = XmAppTheme.currentColors.getPrimary(),
        content = {
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp)
                    .testTag("greyBoxView"),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.bodyMedium.copy(fontWeight = FontWeight.Medium)
            )
        }
    )
