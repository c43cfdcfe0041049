/*
 * Draws the given text centred in a full-screen box, in bold gray, inside the app theme.
 */
package com.xm.app.home.dummy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.xm.sharedui.theme.XmAppTheme

@Composable
fun DummyScreen(
    text: String
) {
    XmAppTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The font size is taken from the theme's screen title style, so it follows
            // XmAppTheme. The colour and weight are fixed here and do not change with the theme.
            Text(
                text = text,
                color = Color.Gray,
                fontSize = XmAppTheme.currentTypography.screenTitle.fontSize,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
