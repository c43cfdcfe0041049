package com.xm.contract.feature_symbols.data

import com.trading.core.streams.MainThreadLiveData
import com.trading.model.Subscription
import com.trading.model.Tick
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.contract.feature_symbols.models.internal.SymbolFolder
import com.xm.contract.feature_symbols.models.internal.SymbolResponse
import com.xm.data.AccountType
import com.xm.webApp.ObserveSymbolsResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Most lookups take nullable names and return nullable results, so callers must handle null.
 */
interface SymbolsRepository {

    val symbolsSingle: SingleMap<*, List<SymbolModel>>
    /**
     * The list itself is nullable, so observers must handle null as well as an empty list.
     */
    val symbolsLiveData: MainThreadLiveData<List<SymbolModel>?>
    val allSymbols: List<SymbolModel?>?
    val symbolCount: Int
    val symbolStructure: SymbolFolder?

    fun requestSymbols(group: String)
    fun onSymbolsLoaded(symbols: SymbolResponse)
    fun unselectSymbol(group: String)
    fun reset()
    fun getSymbolModel(name: String?): SymbolModel?
    fun getSymbolInfo(symbolName: String?): SymbolInfoModel?
    fun isSymbolAvailable(symbolName: String?): Boolean
    fun addSymbol(symbol: String?)
    fun removeSymbol(symbol: String?)
    /**
     * The first two folders are required and the third is optional.
     */
    fun mergeFolders(folder1: SymbolFolder, folder2: SymbolFolder, folder3: SymbolFolder?): List<SymbolFolder>
    fun subscribe(subscription: Subscription)
    fun onTick(tick: Tick)

    /**
     * Returns a nullable list that may also hold null entries.
     */
    fun filterSymbols(symbols: List<SymbolModel>): ArrayList<SymbolModel?>?
    val symbolMap: Map<String?, SymbolModel?>?
    val watchlistSymbols: ArrayList<SymbolModel?>?
    fun getSymbolsForGroup(group: String?): ArrayList<SymbolModel?>?
    fun searchSymbols(search: String?, group: String?): ArrayList<SymbolModel?>?
    fun getDisplayName(currencyName: String?, accountTypeNew: AccountType?): String?
    fun toSymbolModels(symbols: List<SymbolInfoModel>): ArrayList<SymbolModel?>?
    fun clearSymbol(symbol: String?)
    fun setSymbolValue(symbol: String?, value: String?)
    fun onObserveResponse(observeSymbolsResponse: ObserveSymbolsResponse)
    fun filterVisibleSymbols(symbols: List<SymbolModel>): ArrayList<SymbolModel?>?
    fun toExternalModel(info: SymbolInfoModel): SymbolModel?
}
