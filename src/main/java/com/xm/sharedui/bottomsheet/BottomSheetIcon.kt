/*
 * Wraps the Painter that ActionBottomSheet draws as the sheet's icon.
 */
package com.xm.sharedui.bottomsheet

import androidx.compose.ui.graphics.painter.Painter

data class BottomSheetIcon(val painter: Painter)
