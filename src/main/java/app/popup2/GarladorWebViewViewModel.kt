/*
 * Holds the content string for a web view plus its optional background color.
 */
package app.popup2

data class GarladorWebViewViewModel(val content: String, val isBackgroundEnabled: Boolean, val backgroundColor: Int)
