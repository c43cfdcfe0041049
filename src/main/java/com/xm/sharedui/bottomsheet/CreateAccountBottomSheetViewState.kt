/*
 * Holds everything the bottom sheet renders; a null button field hides that row.
 */
package com.xm.sharedui.bottomsheet

data class CreateAccountBottomSheetViewState(
    val icon: CreateAccountBottomSheetIcon,
    val title: String,
    val realButton: CreateAccountBottomSheetActionButton?,
    val demoButton: CreateAccountBottomSheetActionButton?,
    val investorButton: CreateAccountBottomSheetActionButton?
)
