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
import com.xm.contract.feature_symbols.models.internal.WatchlistSymbol
import com.xm.webApp.SymbolState
import io.reactivex.rxjava3.core.Single

/**
 * Symbol infos, the folder tree and live per-symbol models (SymbolsRepositoryImpl).
 */
interface SymbolsRepository {

    /**
     * Fetches the symbol tree and infos; onSymbolsLoaded applies the result.
     */
    fun fetchSymbols(): Single<SymbolResponse>
    /**
     * Emits each symbol model whose prices changed.
     */
    val symbolsLiveData: MainThreadLiveData<SymbolModel>
    fun getAllSymbols(): List<SymbolFolder>
    fun getSymbolCount(): Int
    fun getSymbolStructure(): SymbolFolder?

    fun requestSymbols(group: String)
    fun subscribeSymbolDetailsOf(symbol: String)
    fun onSymbolsLoaded(symbols: SymbolResponse)
    fun unselectSymbol(group: String)
    fun reset()
    fun getSymbolModel(name: String): SymbolModel?
    fun getSymbolInfo(symbolName: String?): SymbolInfoModel?
    fun isSymbolAvailable(symbolName: String): Boolean
    fun removeSymbol(symbol: String)
    /**
     * The infos under the category folder, or under its subcategory (and optional third level),
     * sorted by name.
     */
    fun getPublicSymbols(category: SymbolFolder, subcategory: SymbolFolder?, optionalSubcategory: SymbolFolder?): List<SymbolInfoModel>
    fun getSelectedSymbols(): ArrayList<SymbolInfoModel>
    fun subscribe(subscription: Subscription)
    fun onTick(tick: Tick)

    /**
     * The models of the symbols with these ids.
     */
    fun filterSymbols(symbolIds: List<Number>): ArrayList<SymbolModel>
    fun getSymbolMap(): Map<String, SymbolInfoModel>
    fun getSymbolsForGroup(category: String): ArrayList<SymbolFolder>
    fun searchSymbols(category: String, subcategory: String?): ArrayList<SymbolFolder>
    fun getDisplayName(symbolName: String, symbolSuffix: AccountType): String?
    fun toSymbolModels(watchlistSymbols: List<WatchlistSymbol>): ArrayList<SymbolModel>
    fun clearSymbol(symbol: String)
    fun setSymbolValue(symbol: String, value: String)
    fun onObserveResponse(observeSymbolsResponse: ObserveSymbolsResponse)
    fun filterVisibleSymbols(symbols: List<SymbolState>): ArrayList<SymbolModel>
    fun toExternalModel(info: SymbolInfoModel): SymbolModel?
}
