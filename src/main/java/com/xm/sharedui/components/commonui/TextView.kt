/*
 * Wraps styledText for Compose callers. CommonText turns a typography TextStyle into the matching
 * theme text-style attribute, then passes that attribute along with the text, theme, line limit,
 * optional color and arguments. Styles are matched by equality against fifteen entries of the
 * current typography, so a style equal to none of them gives 0.
 */
package com.xm.sharedui.components.commonui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.trading.common.ui.Theme
import com.trading.common.ui.compose.styledText
import com.trading.common.ui.R
import com.xm.sharedui.theme.XmAppTheme
import java.util.HashMap

@Composable
fun CommonText(
    text: String,
    modifier: Modifier = Modifier,
    theme: Theme = com.xm.sharedui.theme.Theme.lightTheme,
    maxLines: Int = 5,
    textStyle: TextStyle = XmAppTheme.currentTypography.bodyXSmall,
    color: Color? = null,
    arguments: HashMap<String, Any> = hashMapOf(),
) {
    val typography = XmAppTheme.currentTypography
    // Maps the typography style to the theme attribute of its text style, 0 when none matches
    val textStyleAttr = when (textStyle) {
        // Branches are tried top to bottom, so if two typography entries are equal, the first one
        // listed wins.
        typography.h1 -> R.attr.textStyleH1
        typography.h2 -> R.attr.textStyleH2
        typography.h3 -> R.attr.textStyleH3
        typography.screenTitle -> R.attr.textStyleScreenTitle
        typography.screenTitleSmall -> R.attr.textStyleScreenTitleSmall
        typography.screenTitleExtraSmall -> R.attr.textStyleScreenTitleExtraSmall
        typography.bodyLarge -> R.attr.textStyleBodyLarge
        typography.bodyLargeBold -> R.attr.textStyleBodyLargeBold
        typography.bodyMedium -> R.attr.textStyleBodyMedium
        typography.bodyMediumBold -> R.attr.textStyleBodyMediumBold
        typography.bodySmall -> R.attr.textStyleBodySmall
        typography.bodySmallBold -> R.attr.textStyleBodySmallBold
        // With the default textStyle this branch matches, so a plain CommonText call passes
        // R.attr.textStyleBodyXSmall as styleAttr.
        typography.bodyXSmall -> R.attr.textStyleBodyXSmall
        typography.bodyXSmallBold -> R.attr.textStyleBodyXSmallBold
        typography.disclaimer -> R.attr.textStyleDisclaimer
        else -> 0
    }
    styledText(
        text = text,
        theme = theme,
        styleAttr = textStyleAttr,
        modifier = modifier,
        maxLines = maxLines,
        color = color,
        args = arguments
    )
}
