/*
 * Lays out a centred bottom-sheet body from a BottomSheetViewState: an optional icon, the title,
 * an optional description and up to two buttons, separated by fixed spacers. Each optional part is
 * drawn only when its field is non-null, and its leading spacer goes with it, so a missing part
 * leaves no gap.
 */
package com.xm.sharedui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.xm.sharedui.components.Button
import com.xm.sharedui.theme.XmAppTheme

@Composable
internal fun BottomSheetViewState.ActionBottomSheet(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(all = 30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon?.let { iconData ->
            Image(
                painter = iconData.painter,
                contentDescription = null
            )
        }
        // This 15dp gap is drawn even without an icon, so the title always sits a little below the
        // padding.
        Spacer(modifier = Modifier.size(15.dp))
        // The test tag lets UI tests locate the title.
        Text(
            modifier = Modifier.testTag(tag = "bottomSheetContentTitle"),
            text = title,
            style = XmAppTheme.currentTypography.screenTitle,
            color = XmAppTheme.currentColors.getOnBackground(),
            textAlign = TextAlign.Center
        )

        description?.let { description ->
            Spacer(modifier = Modifier.size(5.dp))
            Text(
                text = description,
                style = XmAppTheme.currentTypography.bodyMedium,
                color = XmAppTheme.currentColors.getOnBackground(),
                textAlign = TextAlign.Center,
            )
        }

        primaryButton?.let { primaryButton ->
            Spacer(modifier = Modifier.size(24.dp))
            Button(
                text = primaryButton.title,
                onClick = primaryButton.actions,
                type = primaryButton.type
            )

            // The secondary button sits inside the primary's block, so it shows only when a
            // primary button exists too; a secondary button on its own is not drawn.
            secondaryButton?.let { secondaryButton ->
                Spacer(modifier = Modifier.size(10.dp))
                Button(
                    text = secondaryButton.title,
                    onClick = secondaryButton.actions,
                    type = secondaryButton.type
                )
            }
        }

        // The closing 12dp gap is added on top of the 30dp padding to keep the last element
        // further from the sheet's bottom edge.
        Spacer(modifier = Modifier.size(12.dp))
    }
}
