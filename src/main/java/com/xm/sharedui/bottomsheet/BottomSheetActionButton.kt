/*
 * Describes one bottom-sheet button: its label, its style and its click callback.
 */
package com.xm.sharedui.bottomsheet

import com.xm.sharedui.components.ButtonType

class BottomSheetActionButton(
    val title: String,
    val type: ButtonType,
    val actions: () -> Unit
)
