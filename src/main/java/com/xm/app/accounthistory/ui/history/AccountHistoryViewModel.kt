package com.xm.app.accounthistory.ui.history

import android.text.SpannableStringBuilder
import com.xm.app.accounthistory.ui.transactions.TransactionStatus
import com.xm.contract.feature_orders.helpers.OrderHelper
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.feature.account_history.data.Response
import com.xm.feature.account_history.data.entity.Status
import com.xm.webapp.XmApplication
import com.xm.webapp.models.ApplicationModel
import com.xm.webapp.ui.models.AccountHistoryUiModel.Order
import com.xm.webapp.utils.views.NumberUi
import com.xm.webapp.utils.views.StyleUi
import com.xm.webapp.utils.views.TextUi
import com.xm.webtraderutils.helpers.TimeHelper
import java.util.Calendar
import timber.log.Timber

fun createTradesTransition(response: Response.TradesResponse,
                           symbolsRepository: SymbolsRepository,
                           accountCurrency: String,
                           appModel: ApplicationModel,
                           fromDate: Calendar,
                           toDate: Calendar,
                           currentTrades: List<Order>): AccountHistoryContract.StateTransition {
    // No closed orders on this page and nothing loaded earlier, so the empty state is shown
    // instead of a trades list.
    if(response.closedOrders.isEmpty() && currentTrades.isEmpty()) {
        return AccountHistoryContract.StateTransition.ShowEmpty
    }
    // Logs orders that are already part of the previously loaded trades
    response.closedOrders.forEach { closedOrder ->
        val duplicate = currentTrades.take(500).firstOrNull { it.closedOrder.orderId == closedOrder.orderId }
        if (duplicate != null) {
            Timber.k("Order pagination duplication", 2, mapOf("orderId" to closedOrder.orderId))
        }
    }

    val orders = ArrayList<Order>()
    // Contract sizes are cached per symbol for this response only. Unknown symbols are never
    // cached.
    val contractSizes = HashMap<String, Double>()

    response.closedOrders.forEach {
        val symbol = symbolsRepository.getSymbolInfo(it.symbol)
        val contractSize = if (contractSizes.containsKey(it.symbol)) {
            contractSizes.getValue(it.symbol)
        } else if (symbol != null) {
            symbol.contractSize.also { size -> contractSizes[it.symbol] = size }
        } else {
            // Marks a symbol whose contract size is unknown
            Int.MIN_VALUE.toDouble()
        }

        orders.add(
            Order(closedOrder = it).apply {
                isPendingOrder = OrderHelper.isBuyCommand(it.type)
                openPriceText = TextUi.create(it.symbol).text
                closePriceText = TextUi.create(String.format("%s", it.positionId.toString())).text
                timeText = NumberUi.ofCurrency(accountCurrency, it.profit)
                    .apply { setFractionDigits(2, 2) }
                    .signColoredText
                profitText = NumberUi.ofPrice(it.closePrice)
                    .apply { setFractionDigits(it.digits, it.digits) }
                    .editable
                    .also { editable ->
                        val builder = editable as SpannableStringBuilder
                        val wholeSpan = StyleUi.Span(0, builder.length)
                        // The whole text gets one font and bold first. The decimal part is then
                        // restyled, so the second font must be applied after this one.
                        StyleUi.setFont(XmApplication.instance, builder, wholeSpan, 2131296262)
                        StyleUi.setBold(builder, wholeSpan, true)
                        val decimalSpan = NumberUi.decimalSpan(editable.toString())
                        StyleUi.setFont(XmApplication.instance, builder, decimalSpan, 2131296263)
                    }
                symbolText = TextUi.create(
                    TimeHelper.getFormattedDateTime(
                        TimeHelper.getServerCalendarWithMillis(it.closeTime.F().D())
                    )
                )
                    .apply { colorMatches(2131100869) }
                    .text
                volumeText = TextUi.create(
                    (if (appModel.useRawAmount() || contractSize.toInt() == Int.MIN_VALUE) {
                        NumberUi.ofPrice(it.quantity).apply { setFractionDigits(2, 2) }.getAsString()
                    } else {
                        // Otherwise quantity × contract size, e.g. 0.5 × 100000 = 50000, with up
                        // to 2 decimals.
                        NumberUi.ofPrice(it.quantity * contractSize).apply { setFractionDigits(0, 2) }.asAmountString
                    })!!
                ).text
            }
        )
    }

    // The new page comes first, followed by the trades loaded earlier.
    val historyItems = orders + currentTrades

    // Without pagination the total equals the list size, so the list counts as complete.
    val total = response.pagination?.totalEntities ?: historyItems.size
    // True when every entry is loaded or this page added nothing. With a total of 120, 50 new plus
    // 50 earlier gives 100, so false.
    val hasMoreItems = historyItems.size == total || orders.isEmpty()

    return AccountHistoryContract.StateTransition.ShowTrades(
        deposits = response.deposits,
        withdrawals = response.withdrawals,
        profit = response.profit,
        orders = historyItems,
        fromDate = fromDate,
        toDate = toDate,
        pagination = response.pagination,
        isLastItem = hasMoreItems
    )
}

/**
 * A null status or any status not listed maps to NONE.
 */
fun Status?.toTransactionStatus(): TransactionStatus {
    return when(this) {
        Status.PENDING -> TransactionStatus.PENDING
        Status.PROCESSING -> TransactionStatus.PROCESSING
        Status.APPROVED -> TransactionStatus.APPROVED
        Status.REJECTED -> TransactionStatus.REJECTED
        Status.CANCELLED -> TransactionStatus.CANCELLED
        else -> TransactionStatus.NONE
    }
}
