/*
 * Previews the email form department sheet once with darkTheme false and once with darkTheme true,
 * passing a hideAction that does nothing.
 */
package com.xm.feature.client_support.ui.bottomsheets.email_form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import com.xm.sharedui.theme.XmAppTheme

@Composable
@Preview
private fun EmailFormDepartmentBottomSheetPreview1() {
    XmAppTheme(darkTheme = false) {
        EmailFormDepartmentBottomSheet(
            hideAction = remember { {} },
        )
    }
}

@Composable
@Preview
private fun EmailFormDepartmentBottomSheetPreview2() {
    XmAppTheme(darkTheme = true) {
        EmailFormDepartmentBottomSheet(
            hideAction = remember { {} },
        )
    }
}
