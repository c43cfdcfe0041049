/*
 * Wraps one Painter, so equality and hashing follow that painter.
 */
package com.xm.sharedui.bottomsheet

import androidx.compose.ui.graphics.painter.Painter

data class CreateAccountBottomSheetIcon(val painter: Painter)
