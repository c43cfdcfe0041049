/*
 * Lets Java callers run deposit checks. Each function collects a check's event flow in the given
 * scope and passes every event to the callback, so events stop arriving once that scope is
 * cancelled. JvmName exposes the functions as static members of RFRAdvancedManagerUtil.
 */
@file:JvmName("RFRAdvancedManagerUtil")

package com.xm.util

import com.xm.data.AccountCreationType
import com.xm.webTrader.managers.RBAManager
import com.xm.webTrader.managers.RFRAdvancedManager
import com.xm.webTrader.models.external.user.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun onDepositClickedForJavaCheckRBA(
    rbaManager: RBAManager,
    viewModelScope: CoroutineScope,
    results: (RBAManager.RBAEvent) -> Unit
) {
    // The Job returned by launchIn is not kept, so only cancelling viewModelScope ends this
    // collection.
    rbaManager.check(AccountCreationType.RBAForm.Deposit)
        .onEach { results.invoke(it) }
        .launchIn(viewModelScope)
}

fun onDepositClickedForJavaCheckRFR(
    rfrAdvancedManager: RFRAdvancedManager,
    userModel: UserModel,
    viewModelScope: CoroutineScope,
    results: (RFRAdvancedManager.RFREvent) -> Unit
) {
    rfrAdvancedManager.check(userModel)
        .onEach { results.invoke(it) }
        .launchIn(viewModelScope)
}
