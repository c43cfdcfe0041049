/*
 * Maps RBA check events to popup outputs in the view model's eventChannel; a skipped form sends
 * the caller's output, which is GoToDeposit on the deposit path.
 */
package com.xm.app.garlador

import com.xm.app.garlador.contract.GarladorContract
import com.xm.webTrader.managers.RBAManager
import kotlinx.coroutines.flow.FlowCollector

internal class RbaFlowCollector(
    private val viewModel: GarladorDelegateViewModel,
    private val output: GarladorContract.GarladorEventOutput,
) : FlowCollector<RBAManager.RBAEvent> {
    override suspend fun emit(value: RBAManager.RBAEvent) {
        when (value) {
            // A form to fill opens the remote form instead of proceeding; the caller's output is
            // sent only on FormSkip.
            RBAManager.RBAEvent.FormLoad -> viewModel.eventChannel.trySend(GarladorContract.GarladorEventOutput.OpenRemoteForm)
            RBAManager.RBAEvent.FormSkip -> viewModel.eventChannel.trySend(output)
            is RBAManager.RBAEvent.FormError -> viewModel.eventChannel.trySend(GarladorContract.GarladorEventOutput.RBAError)
            is RBAManager.RBAEvent.SetLoading -> viewModel.eventChannel.trySend(GarladorContract.GarladorEventOutput.Loading(value.isLoading))
        }
    }
}
