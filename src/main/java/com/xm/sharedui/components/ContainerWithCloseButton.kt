/*
 * Wraps screen content in a Scaffold painted with the sharedUIBackground color. Its top bar is
 * transparent and flat and holds only an optional close icon button. The body gets the width and
 * height limits it is laid out under, so it can adapt its layout to the space it has.
 */
package com.xm.sharedui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.xm.sharedui.R

@Composable
fun ContainerWithCloseButton(
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = true,
    onClickClose: () -> Unit,
    content: @Composable (maxWith: Dp, maxHeight: Dp) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(title = { }, actions = {
                if (showCloseButton) {
                    // When showCloseButton is false the actions slot stays empty, but the
                    // transparent TopAppBar is still composed above the body.
                    IconButton(
                        onClick = { onClickClose() },
                        content = {
                            closeIconContent()
                        })
                }
            }, backgroundColor = Color.Transparent, elevation = 0.dp)
        },
        backgroundColor = colorResource(id = R.color.sharedUIBackground),
        modifier = modifier
    ) {
        // BoxWithConstraints fills the Scaffold body so that maxWidth and maxHeight report the
        // constraints the body is measured with.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Width is passed first, then height, both as Dp.
            content(maxWidth, maxHeight)
        }
    }
}
