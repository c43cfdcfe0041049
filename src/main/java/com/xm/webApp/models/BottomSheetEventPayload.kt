/*
 * Holds a bottom sheet's title, subtitle and highlighted text; the two-argument constructor sets
 * the subtitle empty.
 */
package com.xm.webapp.models

data class BottomSheetEventPayload(
    val title: String,
    val subtitle: String,
    val highlighted: String
) {
    constructor(title: String, highlighted: String) : this(title, "", highlighted)
}
