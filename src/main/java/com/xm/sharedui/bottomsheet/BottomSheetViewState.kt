/*
 * Holds the data for one bottom sheet: optional icon, title, optional description and up to two
 * action buttons.
 */
package com.xm.sharedui.bottomsheet

data class BottomSheetViewState(
    val icon: BottomSheetIcon?,
    val title: String,
    val description: String? = null,
    val primaryButton: BottomSheetActionButton?,
    val secondaryButton: BottomSheetActionButton? = null,
)
