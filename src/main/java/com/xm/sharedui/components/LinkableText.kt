/*
 * Renders text followed by a space and an underlined, separately colored label, and calls back
 * only when the label is tapped.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.xm.sharedui.R
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun LinkableText(
    text: String,
    label: String,
    modifier: Modifier = Modifier,
    textColor: Color = XmAppTheme.currentColors.getLink(),
    labelColor: Color = colorResource(R.color.account_activation_link_text_color),
    onLabelClick: () -> Unit
) {
    val annotatedString = buildAnnotatedString {
        append(text)
        append(" ")

        val linkStart = pushStyle(
            style = SpanStyle(
                color = labelColor,
                textDecoration = TextDecoration.Underline
            )
        )

        try {
            // The label serves as both annotation tag and value, marking the label's range for the
            // click handler to find.
            pushStringAnnotation(label, label)
            append(label)
        } finally {
            // Popping to the style's index also closes the annotation pushed after it, and finally
            // keeps the builder balanced.
            pop(linkStart)
        }
    }
    val baseStyle = XmAppTheme.currentTypography.bodySmall
    // Only offsets inside the label carry an annotation, so taps on the text or the space do
    // nothing; for text "Need help?" the label starts at offset 11.
    ClickableText(
        modifier = modifier,
        text = annotatedString,
        style = baseStyle.copy(
            color = textColor,
            lineHeight = 21.sp
        ),
        onClick = remember(annotatedString, onLabelClick) {
            { offset: Int ->
                annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { onLabelClick() }
            }
        }
    )
}
