package com.xm.sharedui.theme

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.xm.sharedui.R

/**
 * Each Roboto file is registered under its own weight, so styles resolve to that face.
 */
val fontFamily = FontFamily(
    androidx.compose.ui.text.font.Font(R.font.roboto_black, FontWeight.v),
    androidx.compose.ui.text.font.Font(R.font.roboto_regular, FontWeight.w),
    androidx.compose.ui.text.font.Font(R.font.roboto_medium, FontWeight.D),
    androidx.compose.ui.text.font.Font(R.font.roboto_bold, FontWeight.E),
)
