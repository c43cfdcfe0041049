/*
 * Previews the attachments section with a single PDF attachment whose flag is true, whose size
 * label is 5.0MB and whose shown name is test.pdf.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.util.FileType
import com.trading.core.util.SelectedFile
import java.io.File

@Preview
@Composable
fun clientSupportEmailFormPreview2() {
    // Each of the four lists holds one entry, matching the single selected file.
    ClientSupportEmailFormAttachments(
        {},
        listOf(SelectedFile(File("test.pdf"), FileType.PDF)),
        listOf(true),
        listOf("(5.0MB)"),
        {},
        listOf("test.pdf"),
        {},
        true,
        false
    )
}
