/*
 * Loads account transaction totals, trade history and withdrawal cancellation over the network,
 * turning calendar ranges into request parameters. Transaction and legacy trade requests send
 * epoch-second timestamps: the start is moved to UTC midnight of its shifted day, and the end to
 * UTC midnight of the following day. When TradingHistoryConfig enables it, the trading history API
 * instead gets formatted day strings and a page token. Response lists are summed into the Response
 * types. Errors are logged and passed on, except in cancellation, which turns any failure into a
 * result.
 */
package com.xm.feature.account_history.data

import com.trading.common.net.serializer.format2
import com.trading.core.util.tag
import com.trading.model.UrlProvider
import com.xm.contract.feature_trading_history.TradingHistoryConfig
import com.xm.contract.feature_trading_history.data.ClosedOrder
import com.xm.feature.account_history.data.Response.CancelRequestResponse
import com.xm.feature.account_history.data.Response.TradesResponse
import com.xm.feature.account_history.data.Response.TransactionsResponse
import com.xm.feature.account_history.data.entity.Status
import com.xm.feature.account_history.data.entity.Type
import com.xm.webtraderutils.helpers.TimeHelper
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

@Singleton
internal class AccountHistoryRepositoryImpl @javax.inject.Inject constructor(
    private val urlProvider: UrlProvider,
    private val accountHistoryApi: AccountHistoryApi,
    private val tradingHistoryApi: TradingHistoryApi,
    private val tradingHistoryConfig: TradingHistoryConfig
) : AccountHistoryRepository {

    /**
     * UTC zone used by setToStartOfDayUtc, so every boundary built with it lands on a UTC
     * midnight.
     */
    private val timeZone = TimeZone.getTimeZone("UTC")

    override fun fetchHistory(
        from: Calendar,
        to: Calendar
    ): Single<TransactionsResponse> {
        // The start becomes the UTC midnight of its shifted day, and the end becomes the UTC
        // midnight after its shifted day, so every moment of the last day falls before it. Example
        // with offset zero: to at 10 March 15:00 UTC gives 11 March 00:00 UTC, sent as epoch
        // seconds.
        val url = urlProvider
            .getUrl(UrlProvider.Endpoint.ACCOUNT_HISTORY_TRANSACTIONS)
            .replace(
                "{fromTimestamp}",
                TimeUnit.MILLISECONDS.toSeconds(
                    convertToServerTime2(from).timeInMillis
                ).toString()
            )
            .replace(
                "{toTimestamp}",
                TimeUnit.MILLISECONDS.toSeconds(
                    addPlusOneDay(to).apply {
                        setToStartOfDayUtc()
                    }.timeInMillis
                ).toString()
            )

        return accountHistoryApi.getTransactions(url)
            .map { transactions ->
                val deposits = transactions.filter { it.type == Type.DEPOSIT }
                // Null amounts are skipped, and an empty list sums to 0.0.
                val depositAmount = deposits.mapNotNull { it.amount }.sum()

                // Pending and processing items count by requested amount; status alone picks them.
                val requestedAmount = transactions.filter {
                    it.status == Status.PENDING || it.status == Status.PROCESSING
                }.mapNotNull { it.requestedAmount }.sum()

                // Approved items count by approved amount and are negated below, so approved
                // amounts of 50 and 20 give withdrawals of -70.
                val approvedAmount = transactions.filter {
                    it.status == Status.APPROVED
                }.mapNotNull { it.approvedAmount }.sum()
                TransactionsResponse(
                    deposits = depositAmount,
                    pendingWithdrawals = requestedAmount,
                    withdrawals = -approvedAmount,
                    transactions = transactions
                )
            }
            .doOnError { error ->
                Timber.tag(tag()).e(error)
            }
    }

    override fun fetchHistoryOrEmpty(
        withdrawalId: String,
        paymentId: String
    ): Single<CancelRequestResponse> {
        // The transactionId and withdrawalId placeholders both take withdrawalId.
        val url =
            urlProvider
                .getUrl(UrlProvider.Endpoint.ACCOUNT_HISTORY_CANCEL_WITHDRAWAL)
                .replace("{transactionId}", withdrawalId)
                .replace("{withdrawalId}", withdrawalId)
                .replace("{paymentId}", paymentId)

        // Errors never reach the caller: a completed delete yields Success and any failure becomes
        // CancelError; GeneralError is not produced here.
        return accountHistoryApi.deleteItem(url)
            .andThen(Single.just<CancelRequestResponse>(CancelRequestResponse.Success))
            .onErrorReturn { CancelRequestResponse.CancelError }
    }

    override fun fetchHistoryFor(
        from: Calendar,
        to: Calendar,
        pageToken: String?
    ): Single<TradesResponse> {

        // The flag picks the API: the trading history service is paged by pageToken with a limit
        // of 500, while the legacy endpoint ignores pageToken and the result carries null
        // pagination.
        val response = if (tradingHistoryConfig.isTradingHistoryEnabled) {
            // Only the end date gets timeOffset and an extra day; the start is truncated in its
            // own zone without any shift.
            val fromDate = formatDate(from, false)
            val toDate = formatDate(to, true)

            tradingHistoryApi.fetchTradingHistory(
                from = fromDate,
                to = toDate,
                limit = 500L,
                pageToken = pageToken
            ).map { transactionData ->
                val summary = transactionData.data.summary
                TradesResponse(
                    deposits = summary.depositAmount,
                    profit = summary.profit,
                    withdrawals = summary.withdrawalAmount,
                    closedOrders = transactionData.data.closedOrders,
                    pagination = transactionData.metadata.pagination
                )
            }
        } else {
            // Uses the same epoch-second boundaries as fetchHistory.
            val tradesUrl = urlProvider
                .getUrl(UrlProvider.Endpoint.ACCOUNT_HISTORY_TRADES)

            accountHistoryApi.getOrderHistory(
                tradesUrl,
                TimeUnit.MILLISECONDS
                    .toSeconds(convertToServerTime2(from).timeInMillis).toString(),
                TimeUnit.MILLISECONDS.toSeconds(
                    addPlusOneDay(to).apply {
                        setToStartOfDayUtc()
                    }.timeInMillis
                ).toString()
            ).map { tradesResponse ->

                val withoutNoGoLineItems = (tradesResponse.transactions
                    ?: emptyList()).filter { it.type != 7 }
                // Items of type 7 are dropped first; of the rest, positive amounts are deposits
                // and negative ones are withdrawals, which stay negative. Amounts 100, -30 and 50
                // give deposits of 150 and withdrawals of -30; a null list gives 0.0 for both.
                val depositAmount = withoutNoGoLineItems.map { it.amount }.filter { it > 0.0 }.sum()
                // Profit sums totalProfit over all closed orders, none filtered.
                val totalProfit = tradesResponse.orderClosed.sumOf { it.totalProfit }
                val withdrawalAmount =
                    withoutNoGoLineItems.map { it.amount }
                        .filter { it < 0.0 }.sum()

                // Closed orders are sorted by newest close first and converted to ClosedOrder,
                // with second timestamps read through TimeHelper.calendarFromSeconds and fixed to
                // UTC; storage becomes swaps.
                TradesResponse(
                    deposits = depositAmount,
                    profit = totalProfit,
                    withdrawals = withdrawalAmount,
                    closedOrders = tradesResponse.orderClosed
                        .sortedByDescending { it.closeTime }
                        .map {
                            ClosedOrder(
                                tradeId = it.tradeId,
                                positionId = it.positionId,
                                tradingAccountId = it.userId.toLong(),
                                command = it.command,
                                quantity = it.quantity,
                                symbol = it.symbol,
                                openTime = ZonedDateTime.ofInstant(
                                    Instant.ofEpochMilli(
                                        TimeHelper
                                            .calendarFromSeconds(it.openTime)
                                            .timeInMillis
                                    ),
                                    ZoneOffset.UTC
                                ),
                                closeTime = ZonedDateTime.ofInstant(
                                    Instant.ofEpochMilli(
                                        TimeHelper
                                            .calendarFromSeconds(it.closeTime)
                                            .timeInMillis
                                    ),
                                    ZoneOffset.UTC
                                ),
                                comment = it.comment,
                                digits = it.digits,
                                openPrice = it.openPrice,
                                closePrice = it.closePrice,
                                profit = it.totalProfit,
                                swaps = it.storage,
                                commission = it.commission,
                                stopLoss = it.stopLoss,
                                takeProfit = it.takeProfit,
                                reason = it.reason
                            )
                        },
                    pagination = null
                )
            }
        }

        // Logs an error from either branch and still passes it on to the subscriber.
        return response.doOnError { error ->
            Timber.tag(tag()).e(error)
        }
    }

    /**
     * Adds timeOffset, then setToStartOfDayUtc switches the zone to UTC, so the zone picked here
     * does not change the result. Example: 10 March 23:30 UTC with a two-hour offset becomes 11
     * March 01:30, then 11 March 00:00 UTC.
     */
    private fun convertToServerTime2(fromDate: Calendar) = Calendar.getInstance(
        TimeHelper.customTimeZone ?: TimeZone.getDefault()
    ).apply {
        timeInMillis = fromDate.timeInMillis + TimeHelper.timeOffset
        setToStartOfDayUtc()
    }

    // Shifts to server time and moves one day ahead.
    private fun addPlusOneDay(calendar: Calendar): Calendar = Calendar.getInstance(
        TimeHelper.customTimeZone ?: TimeZone.getDefault()
    ).apply {
        timeInMillis = calendar.timeInMillis + TimeHelper.timeOffset
        // The day is added in the custom or default zone, so across a daylight saving change it
        // moves by one calendar day rather than exactly 24 hours, and the year rolls over at its
        // end.
        add(Calendar.DAY_OF_YEAR, 1)
    }

    /**
     * Mutates the receiver to 00:00:00.000 UTC of the day that its instant falls on in UTC.
     */
    private fun Calendar.setToStartOfDayUtc() {
        // Qualified with the repository because Calendar has its own timeZone property;
        // unqualified, the assignment would set that property to itself.
        timeZone = this@AccountHistoryRepositoryImpl.timeZone
        // Recompute the fields in UTC before they are changed.
        timeInMillis = timeInMillis
        set(Calendar.AM_PM, Calendar.AM)
        set(Calendar.HOUR, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * Reads the instant in the calendar's own zone, truncates it to that local day's midnight and
     * formats that moment in UTC. Example: 10 March 01:00 in a UTC+3 calendar becomes 10 March
     * 00:00 at +03, which is 9 March 21:00 UTC.
     */
    @Suppress("SameParameterValue")
    private fun formatDate(calendar: Calendar, isNextDay: Boolean) =
        ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(
                if (isNextDay) {
                    // For the end date, the next day is counted in the custom or default zone,
                    // while the truncation below uses the calendar's own zone.
                    Calendar
                        .getInstance(TimeHelper.customTimeZone ?: TimeZone.getDefault())
                        .apply {
                            timeInMillis = calendar.timeInMillis + TimeHelper.timeOffset
                            add(Calendar.DAY_OF_YEAR, 1)
                        }.timeInMillis
                } else {
                    calendar.timeInMillis
                }
            ),
            ZoneId.of(calendar.timeZone.id)
        ).truncatedTo(ChronoUnit.DAYS).withZoneSameInstant(ZoneOffset.UTC).format2(false)
}
