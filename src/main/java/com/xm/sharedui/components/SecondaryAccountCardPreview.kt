/*
 * Previews SecondaryAccountCard with only a no-op click handler, so every other parameter keeps
 * its default.
 */
package com.xm.sharedui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun SecondaryAccountCardPreview() {
    SecondaryAccountCard(onClick = { })
}
