package com.trading.common.ui.compose

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.trading.common.ui.Theme

/**
 * One shared no-op instance, so the default onClick is the same object on every call and does not
 * change the key of the update lambda remembered below.
 */
internal val defaultCallback: (String) -> Unit = {}

@Composable
internal fun styledText(
    text: String,
    theme: Theme,
    @AttrRes styleAttr: Int,
    modifier: Modifier = Modifier,
    maxLines: Int = 5,
    color: Color? = null,
    args: HashMap<String, Any> = hashMapOf(),
    onClick: (String) -> Unit = defaultCallback,
) {
    val factory = remember(theme, styleAttr, maxLines, color) {
        ThemedTextStyle(theme, styleAttr, maxLines, color)
    }
    // Text, args and onClick are applied through update, so a change to them rebuilds only this
    // lambda and leaves the factory's styling inputs alone.
    val update: (TextView) -> Unit = remember(text, args, onClick) {
        { view -> view.bindStyledText(text, args, onClick) }
    }
    AndroidView(factory, modifier, update)
}
