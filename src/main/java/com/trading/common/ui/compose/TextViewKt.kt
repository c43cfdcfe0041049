/*
 * Renders a themed Android TextView that can report link clicks, inside Compose. styledText
 * remembers a ThemedTextStyle as the AndroidView factory and a lambda that calls bindStyledText as
 * the update step. The factory builds the view once per style. Each update fills in the
 * placeholders and re-registers one click observer, which is kept in a view tag so that repeated
 * updates replace it rather than add another.
 */
package com.trading.common.ui.compose

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.trading.common.ui.Theme

/**
 * One shared no-op instance, so calls that leave out onClick pass an equal key to remember and
 * keep the same update lambda.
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
    // remember compares keys by equality, so a new args map with the same entries keeps the old
    // lambda and does not rebind the view.
    val update: (TextView) -> Unit = remember(text, args, onClick) {
        { view -> view.bindStyledText(text, args, onClick) }
    }
    // ThemedTextStyle does not override equals, so this key changes only when remember builds a
    // new instance after theme, styleAttr, maxLines or color change. AndroidView calls its factory
    // only once, so without the key a changed style would never reach the view.
    key(factory) {
        AndroidView(factory, modifier, update)
    }
}

/**
 * Creates the text view of [styledText]: the app's link-aware TextView in [theme], styled by the
 * theme's [styleAttr] (0: the plain text view style), at most [maxLines] lines, in [color] if given.
 */
internal class ThemedTextStyle(
    private val theme: Theme,
    @AttrRes private val styleAttr: Int,
    private val maxLines: Int,
    private val color: Color?,
) : (android.content.Context) -> TextView {
    override fun invoke(context: android.content.Context): TextView =
        com.trading.common.ui.widgets.TextView(
            theme.wrapContext(context),
            null,
            if (styleAttr != 0) styleAttr else android.R.attr.textViewStyle,
        ).also { view ->
            view.maxLines = maxLines
            // With a null color the text keeps whatever color the style gives it.
            color?.let { view.setTextColor(it.toArgb()) }
        }
}

/**
 * Shows [text] with each "{name}" replaced by args[name], and hands the action of a clicked link
 * (its address, or the action of an app link) to [onClick].
 */
internal fun TextView.bindStyledText(text: String, args: HashMap<String, Any>, onClick: (String) -> Unit) {
    // Each "{name}" is replaced in turn: "Total {n}" with n=3 gives "Total 3". Names missing from
    // args stay as written. A value that itself contains another placeholder may or may not be
    // replaced, because HashMap iteration order is unspecified.
    this.text = args.entries.fold(text) { result, (name, value) -> result.replace("{$name}", value.toString()) }
    // A view that cannot report link clicks gets only its text.
    val links = this as? com.trading.common.ui.text.LinksObservable ?: return
    // The observer from the previous bind is read back from the tag and removed first, so a click
    // reaches onClick once rather than once for every past update.
    @Suppress("UNCHECKED_CAST")
    (getTag(com.trading.common.ui.R.id.styled_text_click_observer) as? (com.trading.common.ui.text.LinksObservable.LinkType.Known) -> Unit)
        ?.let { links.removeClickObserver(it) }
    val observer: (com.trading.common.ui.text.LinksObservable.LinkType.Known) -> Unit = { link ->
        when (link) {
            is com.trading.common.ui.text.LinksObservable.LinkType.Known.Link -> onClick(link.url)
            is com.trading.common.ui.text.LinksObservable.LinkType.Known.Trading -> onClick(link.action)
            is com.trading.common.ui.text.LinksObservable.LinkType.Known.InnerAction -> onClick(link.action)
            is com.trading.common.ui.text.LinksObservable.LinkType.Known.BottomSheet -> onClick(link.action)
            else -> Unit
        }
    }
    setTag(com.trading.common.ui.R.id.styled_text_click_observer, observer)
    links.addClickObserver(observer)
}
