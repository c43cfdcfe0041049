/*
 * Renders HTML as clickable Compose text by parsing it into spans and copying bold and URL spans
 * onto an AnnotatedString as styles and string annotations. A tap looks up the annotations at its
 * character offset. Links tagged for plain opening go through the UriHandler, while links tagged
 * for the web view call the webView callback without their URL.
 */
package com.trading.common.ui.compose

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import androidx.core.text.getSpans

@Composable
fun LinkText(
  text: String,
  uriHandler: UriHandler,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyle.Default,
  linkColor: Color = style.color,
  webView: (() -> Unit)? = null
  ) {
    val annotatedString = with(AnnotatedString.Builder()) {
      val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
      val spanList = spanned.getSpans<Any>(0, spanned.length)

      // Appending the spanned text itself keeps every span's start and end valid as
      // AnnotatedString offsets.
      append(spanned.toString())

      spanList.forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        when (span) {

          is StyleSpan -> when (span.style) {
            // Only bold style spans are copied; italic and other spans are dropped.
            Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
          }

          is URLSpan -> {
            // Links to known hosts are tagged for the in-app web view when one is provided
            val urlTag = with(span.url) {
              // Matching is a substring test on the full URL, not a parsed host comparison.
              if (webView != null && HostNamesForWebview.entries.any {
                this.contains(it.host)}
              ) "WEBVIEW_TAG" else "url_tag"
            }
            // The URL is stored as the annotation item so the click handler can open it.
            addStringAnnotation(urlTag, span.url, start, end)
            addStyle(
              style = SpanStyle(
                color = linkColor,
                textDecoration = TextDecoration.Underline
              ),
              start = start,
              end = end
            )
          }
        }
      }

      toAnnotatedString()
    }

    // A tap outside any link finds no annotations and does nothing; a webview-tagged link invokes
    // webView without passing its URL.
    ClickableText(
      text = annotatedString,
      modifier = modifier,
      style = style,
      onClick = { offset ->
        annotatedString.getStringAnnotations("url_tag", offset, offset)
          .firstOrNull()
          ?.let { annotation ->
            uriHandler.openUri(annotation.item)
          }
        annotatedString.getStringAnnotations("WEBVIEW_TAG", offset, offset)
          .firstOrNull()
          ?.let { annotation ->
            webView?.invoke()
          }
      }
    )
}

/**
 * Hosts whose links LinkText opens in the in-app web view (when its caller gives one) rather than
 * through the UriHandler. None is listed: every link goes to the UriHandler.
 */
enum class HostNamesForWebview(val host: String)
