/*
 * Builds a styled string that bolds the first occurrence of a given substring.
 */
package com.xm.sharedui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

fun String.highlightSubstring(substring: String): AnnotatedString {
    // An empty or absent substring yields the plain text with no styling.
    if (substring.isEmpty() || !contains(substring)) return AnnotatedString(this)

    // For example "pay now now" with "now" bolds the range 4 until 7, and the later match stays
    // plain.
    val startIndex = indexOf(substring)
    return AnnotatedString(
        text = this,
        spanStyles = listOf(
            AnnotatedString.Range(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                start = startIndex,
                end = startIndex + substring.length
            )
        )
    )
}
