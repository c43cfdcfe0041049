/*
 * Supplies GraphPreviewData values to Compose previews through PreviewParameterProvider; the
 * sequence it returns is empty.
 */
package com.xm.app.home.landingpage.promos

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class GraphPreviewProvider : PreviewParameterProvider<GraphPreviewData> {
    override val values: Sequence<GraphPreviewData>
        get() = emptySequence()
}
