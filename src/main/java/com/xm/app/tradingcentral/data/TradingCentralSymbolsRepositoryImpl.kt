/*
 * Turns JSON events from the page into app trading data. Both public methods decode the event
 * lazily inside the Single, then pass it to convertTcToXmSymbol. That method resolves the page's
 * symbol through the accessor and checks it against the symbols repository for this account type.
 * Any decoding, lookup or availability failure ends the Single with an error instead of throwing
 * to the caller.
 */
package com.xm.app.tradingcentral.data

import com.trading.model.Direction
import com.xm.app.tradingcentral.data.entity.TradingCentralJSEconomicCalendarMessage
import com.xm.app.tradingcentral.data.entity.TradingCentralJSMarketMessage
import com.xm.app.tradingcentral.data.entity.TradingCentralMessage
import com.xm.app.tradingcentral.domain.PendingOrderData
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.data.AccountType
import com.xm.feature.trading_central.domain.TradingCentralSymbolAcceccor

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

import java.util.Locale

import com.xm.webtraderutils.helpers.SymbolHelper
import kotlinx.serialization.json.Json

class TradingCentralSymbolsRepositoryImpl(
    private val tcSymbolAccessor : TradingCentralSymbolAcceccor,
    private val symbolsRepository : SymbolsRepository?,
    private val accountType: AccountType
) : TradingCentralSymbolsRepository {
    override fun getPendingOrderInfoFromEvent(jsEvent: String): Single<PendingOrderData> {
        // The page's order message, decoded when subscribed; a malformed message fails the Single.
        return Single.fromCallable { Json.decodeFromString<TradingCentralJSEconomicCalendarMessage>(jsEvent) }
            .flatMap { message -> convertTcToXmSymbol(message).zipWith(Single.just(message)) }
            .map{ (symbol, message) ->
                PendingOrderData(
                    symbol = symbol,
                    command = Direction.valueOf(message.direction.uppercase(Locale.ENGLISH)).let {
                        // The direction is uppercased with an English locale so the device locale
                        // cannot change parsing. An unknown value makes valueOf throw, which fails
                        // the Single. Example: "sell" becomes SELL, so the command is 1.
                        when (it) {
                            Direction.BUY -> 0
                            Direction.SELL -> 1
                        }
                    },
                    price = message.price,
                    takeProfit = message.takeProfit,
                    stopLoss = message.stopLoss
                )
            }
    }

    override fun getMarketSymbolFromEvent(jsEvent: String): Single<String> {
        return Single.fromCallable { Json.decodeFromString<TradingCentralJSMarketMessage>(jsEvent) }
            .flatMap { message -> convertTcToXmSymbol(message) }
    }

    private fun convertTcToXmSymbol(message: TradingCentralMessage): Single<String> {
        return tcSymbolAccessor.resolveSymbolWithVersions(message.symbol, message.isin, message.exchange)
            .map { symbol ->
                val realSymbol = SymbolHelper.toAccountSymbol(symbol, accountType.symbolSuffix())
                // Prefer the account-suffixed symbol when it differs and is listed; otherwise fall
                // back to the resolved symbol.
                symbolsRepository?.let {  symbolsRepository ->
                    if (realSymbol != symbol && symbolsRepository.isSymbolAvailable(realSymbol)) {
                        return@map realSymbol
                    }
                    if(symbolsRepository.isSymbolAvailable(symbol)) {
                        return@map symbol
                    }
                } ?: throw Error("Symbols repository not available")
                // Reached when neither candidate is available, because the let block then yields
                // Unit rather than null.
                throw Error("Symbol is not available")
            }
    }
}
