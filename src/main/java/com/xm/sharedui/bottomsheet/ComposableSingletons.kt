/*
 * Defines fixed composable lambdas for bottom sheet UI: placeholder text, a full-screen layout
 * that shows that text inside BottomSheetContent, and a column of three account buttons. The
 * full-screen layout renders the placeholder text as its sheet body.
 */
package com.xm.sharedui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.xm.sharedui.R
import com.xm.sharedui.theme.XmAppTheme

object ComposableSingletons {
    /**
     * An empty composable that draws nothing, for a composable slot that should stay blank.
     */
    val lambda1: @Composable () -> Unit = {}

    val lambda2: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(1f).wrapContentHeight()) {
            // The box spans the full width, and its height is the text's height plus 16dp of
            // padding on each side.
            Text(
                "BottomSheet content",
                modifier = Modifier.align(Alignment.TopCenter).padding(16.dp),
                color = XmAppTheme.currentColors.getOnBackground(),
                style = XmAppTheme.currentTypography.bodyMedium
            )
        }
    }

    // Full-screen backdrop with the sheet anchored to the bottom edge.
    val lambda3: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().background(XmAppTheme.currentColors.getBackground(), RectangleShape)) {
            // lambda2 is read only when this lambda runs, after the object is initialized. Only
            // the top corners are rounded, so the bottom corners stay square against the screen
            // edge.
            BottomSheetContent(
                Modifier.wrapContentHeight()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .align(Alignment.BottomCenter),
                lambda2
            )
        }
    }

    /**
     * Each button gets an empty click handler, so tapping any of them does nothing here.
     */
    val lambda4: @Composable () -> Unit = {
        Column {
            AccountButton("Real Account", colorResource(R.color.real), {})
            AccountButton("Investor Account", colorResource(R.color.islamic), {})
            AccountButton("Demo Account", colorResource(R.color.demo), {})
        }
    }
}
