/*
 * Pairs a button title with its press action and takes only a Primary button type.
 */
package com.xm.sharedui.bottomsheet

import com.xm.sharedui.components.ButtonType

class CreateAccountBottomSheetActionButton(
        val title: String,
        type: ButtonType.Primary,
        val actions: () -> Unit)
