/*
 * Holds a composable that takes a hide action and shows the department bottom sheet, whose
 * callback calls that action.
 */
package com.xm.feature.client_support.ui.email_form

import androidx.compose.runtime.Composable
import com.xm.feature.client_support.ui.bottomsheets.email_form.EmailFormDepartmentBottomSheet

internal val sheetLambda: @Composable (() -> Unit) -> Unit = { hideBottomSheetAction ->
    EmailFormDepartmentBottomSheet {
        hideBottomSheetAction()
    }
}
