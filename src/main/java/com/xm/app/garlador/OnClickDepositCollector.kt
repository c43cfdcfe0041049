/*
 * Maps the RFR check's events for a deposit to popup outputs sent into the view model's
 * eventChannel. It starts the RBA check once the form step is acted on or skipped.
 */
package com.xm.app.garlador

import androidx.lifecycle.viewModelScope
import com.xm.app.garlador.contract.GarladorContract.GarladorEventOutput
import com.xm.data.AccountCreationType.RBAForm
import com.xm.webTrader.managers.RFRAdvancedManager.RFREvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class OnClickDepositCollector(
    private val viewModel: GarladorDelegateViewModel,
    private val deposit: RBAForm.Deposit,
    private val goToDeposit: GarladorEventOutput.GoToDeposit,
) : FlowCollector<RFREvent> {
    override suspend fun emit(value: RFREvent) {
        when (value) {
            is RFREvent.FormLoaded.SeenAdditionalDetails -> {
                // Every send here uses trySend, so a full channel drops the event instead of
                // suspending the check.
                viewModel.eventChannel.trySend(GarladorEventOutput.OpenRemoteForm)
            }

            is RFREvent.FormLoaded.NotSeenAdditionalDetails -> {
                viewModel.eventChannel.trySend(GarladorEventOutput.OpenAdditionalDetailsScreen)
            }

            is RFREvent.FormError -> {
                viewModel.eventChannel.trySend(GarladorEventOutput.RFRError)
            }

            is RFREvent.Loading -> {
                viewModel.eventChannel.trySend(GarladorEventOutput.Loading(value.isLoading))
            }

            is RFREvent.FormAction, RFREvent.FormSkipped -> {
                // FormSkipped is matched by equality and FormAction by type; either one starts a
                // separate RBA check for the deposit form.
                val rbaCheck = viewModel.rbaManager.check(deposit)
                val collector = RbaFlowCollector(viewModel, goToDeposit)
                // Launched in viewModelScope rather than collected here, so this emit returns at
                // once and the RFR collection keeps going.
                rbaCheck.onEach { collector.emit(it) }.launchIn(viewModel.viewModelScope)
            }
        }
    }
}
