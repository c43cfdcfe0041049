/*
 * Empty holder: the private constructor and empty companion offer no navigation actions from the
 * sheet.
 */
package com.xm.feature.account_creation.presentation.bottomsheet

class ActionBottomSheetDialogDirections private constructor() {
    companion object {
    }
}
