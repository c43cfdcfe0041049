/*
 * Models the account history list states: loading, error, or one closed order row. Order's mutable
 * selection flag and Editable fields sit outside the constructor, so data class equality ignores
 * them.
 */
package com.xm.webapp.ui.models

import android.text.Editable
import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.webapp.ui.models.internal.XmUiModel

sealed class AccountHistoryUiModel : XmUiModel() {
    data object Loading : AccountHistoryUiModel()
    data object Error : AccountHistoryUiModel()
    data class Order(
        val closedOrder: ClosedOrder,
    ) : AccountHistoryUiModel() {
        var selected: Boolean = false
        var openPriceText: Editable? = null
        var closePriceText: Editable? = null
        var volumeText: Editable? = null
        var profitText: Editable? = null
        var timeText: Editable? = null
        var symbolText: Editable? = null
    }
}
