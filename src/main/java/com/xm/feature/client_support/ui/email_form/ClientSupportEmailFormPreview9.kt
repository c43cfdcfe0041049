/*
 * Previews the attachments section with two PDFs, both flagged true and sized 7.5MB and 4.5MB,
 * with the trailing flags set to true and false.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.util.FileType
import com.trading.core.util.SelectedFile
import java.io.File

@Preview
@Composable
fun clientSupportEmailFormPreview9() {
    ClientSupportEmailFormAttachments(
        {},
        listOf(
            SelectedFile(File("test.pdf"), FileType.PDF),
            SelectedFile(File("testingTheLongFileNameForTruncateExample.pdf"), FileType.PDF)
        ),
        listOf(true, true),
        listOf("(7.5MB)", "(4.5MB)"),
        {},
        listOf("test.pdf", "testingTheLongFileNameForTruncateExample.pdf"),
        {},
        true,
        false
    )
}
