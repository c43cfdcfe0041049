/*
 * Sealed class of the outputs the screen can emit: a loading flag, one-off events for deposit,
 * remote form and additional details, and two error kinds.
 */
package com.xm.app.garlador.contract

interface GarladorContract {

    sealed class GarladorEventOutput {
        data class Loading(val isLoading: Boolean) : GarladorEventOutput()
        data object GoToDeposit : GarladorEventOutput()
        data object OpenRemoteForm : GarladorEventOutput()
        data object OpenAdditionalDetailsScreen : GarladorEventOutput()
        data object RFRError : GarladorEventOutput()
        data object RBAError : GarladorEventOutput()
    }
}
