package com.xm.sharedui.components.commonui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.trading.common.ui.Theme
import com.trading.common.ui.compose.styledText
import com.xm.sharedui.R
import com.xm.sharedui.theme.XmAppTheme
import java.util.HashMap

/**
 * Only the typography styles listed below get a text appearance resource. Any other style,
 * including a modified copy of one, gets 0.
 */
@Composable
fun CommonText(
    text: String,
    modifier: Modifier = Modifier,
    theme: Theme = com.xm.sharedui.theme.Theme.lightTheme,
    maxLines: Int = 5,
    textStyle: TextStyle = XmAppTheme.currentTypography().m1,
    color: Color? = null,
    arguments: HashMap<String, Any> = hashMapOf(),
) {
    val typography = XmAppTheme.currentTypography()
    // Maps the typography style to its text appearance resource, 0 when none matches
    val textStyleFlag = when (textStyle) {
        typography.h1 -> R.style.TextStyle_H1
        typography.h2 -> R.style.TextStyle_H2
        typography.h3 -> R.style.TextStyle_H3
        typography.h7 -> R.style.TextStyle_H7
        typography.h8 -> R.style.TextStyle_H8
        typography.button -> R.style.TextStyle_Button
        typography.buttonSmall -> R.style.TextStyle_ButtonSmall
        typography.m1 -> R.style.TextStyle_M1
        typography.m2 -> R.style.TextStyle_M2
        typography.m3 -> R.style.TextStyle_M3
        typography.m4 -> R.style.TextStyle_M4
        typography.m5 -> R.style.TextStyle_M5
        typography.m6 -> R.style.TextStyle_M6
        typography.xs -> R.style.TextStyle_XS
        else -> 0
    }
    text.styledText(
        theme = theme,
        textAppearanceRes = textStyleFlag,
        modifier = modifier,
        maxLines = maxLines,
        color = color,
        arguments = arguments
    )
}
