/*
 * Previews the attachments section with three files of different types, all flagged true, with
 * sizes from bytes to megabytes and both trailing flags false.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.trading.core.util.FileType
import com.trading.core.util.SelectedFile
import java.io.File

@Preview
@Composable
fun clientSupportEmailFormPreview4() {
    ClientSupportEmailFormAttachments(
        {},
        listOf(
            SelectedFile(File("test.pdf"), FileType.PDF),
            SelectedFile(File("test2.pdf"), FileType.JPG),
            SelectedFile(File("test3.pdf"), FileType.PNG)
        ),
        listOf(true, true, true),
        listOf("(2.0KB)", "(1.0MB)", "(500.0B)"),
        {},
        listOf("test.pdf", "test2.pdf", "test3.pdf"),
        {},
        false,
        false
    )
}
