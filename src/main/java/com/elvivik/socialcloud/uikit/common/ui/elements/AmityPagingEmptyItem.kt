/*
 * Centres the message in a full-width box with 32 dp of space above and below, in the kit's body
 * style and second base shade.
 */
package com.elvivik.socialcloud.uikit.common.ui.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvivik.socialcloud.uikit.common.ui.theme.AmityTheme

/** The message a paged list shows when it has nothing. */
@Composable
fun AmityPagingEmptyItem(modifier: Modifier = Modifier, message: String) {
    Box(modifier = modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
        // Outside AmityComposeTheme, AmityTheme gives the defaults of LocalAmityColors, which are
        // the light theme's colours.
        Text(text = message, style = AmityTheme.typography.body, color = AmityTheme.colors.baseShade2)
    }
}
