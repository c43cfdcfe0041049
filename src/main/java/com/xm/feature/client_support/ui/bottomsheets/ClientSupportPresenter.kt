/*
 * Callback contract that reports a selected support option together with the entry point it was
 * chosen from.
 */
package com.xm.feature.client_support.ui.bottomsheets

import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportOption

interface ClientSupportPresenter {
    fun onOptionSelected(
        entryPoint: ClientSupportEntryPoint,
        option: ClientSupportOption
    )
}
