/*
 * Draws a small rounded badge whose background color, text color and title all come from resource
 * ids on an AccountServerViewType. The title is shown in bold extra-small body type. The index
 * parameter only changes the test tag.
 */
package com.xm.app.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.xm.sharedui.theme.XmAppTheme
import com.xm.sharedui.theme.shapes

@Composable
fun AccountServerView(type: AccountServerViewType, index : Int = -1) {
    Surface(
        shape = shapes.medium,
        color = colorResource(id = type.backgroundColorRes)
    ) {
        // Copies the theme's extra-small body style, changing only the weight to bold.
        val bodyAmberText = XmAppTheme.currentTypography.bodyXSmall.copy(
           fontWeight = FontWeight.Bold
        )
        // With the default index of -1, the tag is "accountServerViewText"; with index 2, it is
        // "accountServerViewText2". The layoutId is always "account_info_demo".
        Text(
            text = stringResource(id = type.titleRes),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 2.dp)
                .testTag("accountServerViewText${if (index != -1) index.toString() else ""}")
                .layoutId("account_info_demo"),
            color = colorResource(id = type.textColorRes),
            style = bodyAmberText
        )
    }
}
