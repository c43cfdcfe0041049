/*
 * Previews the attachments section with two PDFs, both flagged false and sized 12.5MB and 14.5MB,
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
fun clientSupportEmailFormPreview6() {
    ClientSupportEmailFormAttachments(
        {},
        listOf(
            SelectedFile(File("test.pdf"), FileType.PDF),
            SelectedFile(File("testingTheLongFileNameForTruncateExample.pdf"), FileType.PDF)
        ),
        listOf(false, false),
        listOf("(12.5MB)", "(14.5MB)"),
        {},
        listOf("test.pdf", "testingTheLongFileNameForTruncateExample.pdf"),
        {},
        true,
        false
    )
}
