/*
 * Receives the confirmation from the disclaimer sheet and opens the chosen option for the given
 * entry point.
 */
package com.xm.feature.client_support.ui.bottomsheets.disclaimer

import com.xm.feature.client_support.ClientSupportEntryPoint
import com.xm.feature.client_support.ClientSupportOption

interface DisclaimerPresenter {
    fun openOption(clientSupportEntryPoint: ClientSupportEntryPoint, clientSupportOption: ClientSupportOption)
}
