/*
 * Holds the trading symbol catalogue in memory and keeps one live SymbolModel per symbol up to
 * date. fetchSymbols turns the network symbol tree into SymbolInfoModel objects plus a folder
 * tree, wrapped in a SymbolResponse. onSymbolsLoaded then installs that map and root folder,
 * clears the model cache and marks every symbol found in the tree as selected. Models are built
 * lazily from symbolInfos and cached by name; ticks, initial states and observe responses change
 * those shared models in place and push them to one main-thread LiveData. reset and
 * onSymbolsLoaded drop cached models, so models handed out earlier stop receiving updates.
 */
package com.xm.feature.symbols.data


import javax.inject.Inject
import android.os.Handler
import android.os.Looper
import com.trading.core.streams.MainThreadLiveData
import com.trading.model.Subscription
import com.trading.model.Tick
import com.xm.contract.feature_symbols.data.SymbolsRepository
import com.xm.contract.feature_symbols.models.external.SymbolInfoModel
import com.xm.contract.feature_symbols.models.external.SymbolModel
import com.xm.contract.feature_symbols.models.internal.SymbolFolder
import com.xm.contract.feature_symbols.models.internal.SymbolHolidays
import com.xm.contract.feature_symbols.models.internal.SymbolMarginMultiplier
import com.xm.contract.feature_symbols.models.internal.SymbolResponse
import com.xm.contract.feature_symbols.models.internal.SymbolTradingHours
import com.xm.contract.feature_symbols.models.internal.SymbolTradingTime
import com.xm.contract.feature_symbols.models.internal.WatchlistSymbol
import com.xm.contract.feature_websocket.model.toInitialSymbolState
import com.xm.contract.feature_websocket.wtclient.SymbolsSocketClient
import com.xm.data.AccountType
import com.xm.feature.symbols.data.network.SymbolsApi
import com.xm.webApp.ObserveSymbolsResponse
import com.xm.webApp.SymbolState
import com.xm.webtraderutils.helpers.TextUtils
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SymbolsRepositoryImpl @Inject constructor(
    private val mSymbolsSocketClient: SymbolsSocketClient,
    private val symbolsApi: SymbolsApi,
) : SymbolsRepository {
    /**
     * Every emission is a cached SymbolModel changed in place, so observers receive the same
     * instance for a symbol each time, not a snapshot.
     */
    private val symbolUpdates = MainThreadLiveData<SymbolModel>(Handler(Looper.getMainLooper()))
    /**
     * Replaced as a whole by reset and onSymbolsLoaded rather than changed in place, so a caller
     * holding the map from getSymbolMap keeps the old contents after a reload.
     */
    private var symbolInfos: Map<String, SymbolInfoModel> = LinkedHashMap()
    /**
     * Only names present in symbolInfos ever get an entry here; cleared together with every
     * replacement of symbolInfos.
     */
    private val symbolModelCache = ConcurrentHashMap<String, SymbolModel>()
    /**
     * onSymbolsLoaded can set this to null when the response has no structure; folder queries then
     * return an empty list or null.
     */
    private var rootFolder: SymbolFolder? = SymbolFolder()

    /**
     * Looks up by name only, so the passed info need not be the instance held in symbolInfos.
     */
    override fun toExternalModel(symbolInfoModel: SymbolInfoModel): SymbolModel? =  getSymbolModel(symbolInfoModel.symbolName)

    /**
     * Rows for names missing from symbolInfos are skipped silently; each known row sets the
     * LiveData value once.
     */
    override fun subscribe(subscription: Subscription) {
        for (row in subscription.initialState) {
            getSymbolModel(row.symbol)?.let {symbolModel ->
                // Set the tick values.
                symbolModel.applyInitialState(row)
                // Update live data observer
                getSymbolUpdates().value = symbolModel
            }
        }
    }

    /**
     * Recursive depth-first walk that sets isSelected on every leaf whose name is in symbolInfos;
     * leaves with unknown names are ignored, and a folder with null children throws through the
     * !!.
     */
    private fun markSymbolsInFolder(folder: SymbolFolder) {
        folder.children!!.forEach { symbol ->
            if (!symbol.isFolder) {
                // Mark the symbol as selected
                val symbolInfoModel = symbolInfos[symbol.name]
                symbolInfoModel?.isSelected = true
            } else {
                markSymbolsInFolder(symbol)
            }
        }
    }

    /**
     * Get or create symbol model that combines symbol constant information from symbol folder
     * and live prices from a tick update.
     */
    private fun getOrCreateSymbolModel(symbolName: String): SymbolModel? {
        // A cached hit returns the shared instance, so every caller and every update path works on
        // one mutable model per key.
        var symbolModel = symbolModelCache[symbolName]
        if (symbolModel == null) {
            // An unknown name yields null and caches nothing.
            symbolInfos[symbolName]?.let {
                symbolModel = SymbolModel(it)
                // The key is the new model's own symbolName; the lookup above hits on later calls
                // only when that equals the requested name.
                symbolModelCache[symbolModel!!.symbolName] = symbolModel!!
            }
        }
        return symbolModel
    }


    /**
     * @return LiveData that gets called for each symbol tick update. The payload is the SymbolModel object that is wrapped in LiveData.
     */
    @Synchronized
    fun getSymbolUpdates(): MainThreadLiveData<SymbolModel> {
        return symbolUpdates
    }

    /**
     * Returns the current map reference, not a copy.
     */
    override fun getSymbolMap() = symbolInfos

    /**
     * Ticks for symbols absent from symbolInfos are dropped; known ones update the cached model
     * and are emitted.
     */
    override fun onTick(tick: Tick) {
        getSymbolModel(tick.symbol)?.let {symbolModel ->
            // Set the tick values.
            symbolModel.applyTick(tick)
            // Update live data observer
            getSymbolUpdates().value = symbolModel
        }
    }

    /**
     * Counts symbol infos, not cached models or leaves in the folder tree.
     */
    override fun getSymbolCount(): Int = symbolInfos.size

    /**
     * Checks only top-level folders, for an exact "Popular" name, and returns the first match; a
     * null root or no match logs a warning and returns null.
     */
    override fun getSymbolStructure(): SymbolFolder? {
        rootFolder?.children?.forEach { symbolFolder ->
            if (TextUtils.equals(symbolFolder.name, "Popular")) {
                return symbolFolder
            }
        }
        Timber.w("Popular instruments category not found")
        return null
    }

    /**
     * Empty when rootFolder or its children are null.
     */
    override fun getAllSymbols(): List<SymbolFolder> =
        rootFolder?.children.orEmpty()


    /**
     * Orders are reset before clearSymbol re-emits the model, so observers see the reset state;
     * this may also create and cache the model.
     */
    override fun removeSymbol(symbolName: String) {
        getSymbolModel(symbolName)?.resetOrders()
        clearSymbol(symbolName)
    }

    /**
     * Null or empty names, as TextUtils.isEmpty judges them, return null without a map lookup.
     */
    override fun getSymbolInfo(symbolName: String?): SymbolInfoModel? {
        if (TextUtils.isEmpty(symbolName)) {
            return null
        }
        return symbolInfos[symbolName]
    }

    /**
     * Each id scans all infos, and toInt truncates, so 12.7 matches symbolId 12. Output follows
     * input id order; a repeated id adds its models again, and several infos sharing one id all
     * get added.
     */
    override fun filterSymbols(symbolIds: List<Number>): ArrayList<SymbolModel> {
        val list = ArrayList<SymbolModel>(symbolIds.size)
        for (symbolID in symbolIds) {
            val symbolInfoFiltered = symbolInfos.values.filter { it.symbolId == symbolID.toInt() }
            for (infoModel in symbolInfoFiltered) {
                getSymbolModel(infoModel.symbolName)?.let { symbolModel ->
                    list.add(symbolModel)
                }
            }
        }
        return list
    }

    /**
     * Watchlist entries unknown to symbolInfos are skipped; each found model is loaded from its
     * entry before being added, with no LiveData emission here.
     */
    override fun toSymbolModels(watchlistSymbols: List<WatchlistSymbol>): ArrayList<SymbolModel> {
        val quotes = ArrayList<SymbolModel>(watchlistSymbols.size)
        for (watchlistSymbol in watchlistSymbols) {

            // Get symbol info.
            val symbolInfoModel = symbolInfos[watchlistSymbol.getSymbol()]
            // Also requires the info's own symbolName to equal the key used, which
            // getOrCreateSymbolModel relies on for cache hits.
            if (symbolInfoModel != null && symbolInfoModel.symbolName == watchlistSymbol.getSymbol()) {
                // Create/Get symbol model
                getOrCreateSymbolModel(symbolInfoModel.symbolName)?.let { symbolModel ->
                    // Add to the result list.
                    symbolModel.loadFromWatchlist(watchlistSymbol)
                    quotes.add(symbolModel)
                }
            }
        }
        return quotes
    }


    /**
     * Logs at priority 6, the Android error level, with the requested name and every known symbol
     * key joined by " | ", or "is empty" when no symbols are loaded.
     */
    override fun setSymbolValue(symbolName: String, tag: String) {
        val details = mapOf("mSymbolName " to symbolName,
            "getSymbolInfos " to (symbolInfos.keys.takeIf { it.isNotEmpty() }?.joinToString(" | ") ?: "is empty"))
        // Timber.tag applies to the next log call on this thread only, so it must come directly
        // before Timber.log.
        Timber.tag(tag)
        Timber.log(
            6, "SymbolInfoModel is null with proper name",
            arrayOf<Any?>(details)
        )
    }

    /**
     * Like toSymbolModels, but applies each row's initial state instead of watchlist data; models
     * are returned without a LiveData emission.
     */
    override fun filterVisibleSymbols(watchlistSymbols: List<SymbolState>): ArrayList<SymbolModel> {
        val quotes = ArrayList<SymbolModel>(watchlistSymbols.size)
        for (row in watchlistSymbols) {

            // Get symbol info.
            val symbolInfoModel = symbolInfos[row.symbol]
            if (symbolInfoModel != null && symbolInfoModel.symbolName == row.symbol) {
                // Create/Get symbol model
                getOrCreateSymbolModel(symbolInfoModel.symbolName)?.let {symbolModel ->
                    // Set the tick values.
                    symbolModel.applyInitialState(row.toInitialSymbolState())
                    // Add to the result list.
                    quotes.add(symbolModel)
                }
            }
        }
        return quotes
    }

    /**
     * Any lookup through here can create and cache a model as a side effect.
     */
    override fun getSymbolModel(symbolName: String): SymbolModel? {
        return getOrCreateSymbolModel(symbolName)
    }

    /**
     * rootFolder is left as it is, so folder queries still return the old tree while info lookups
     * on it find nothing; getPublicSymbols then yields an empty list.
     */
    override fun reset() {
        symbolModelCache.clear()
        symbolInfos = LinkedHashMap()
    }

    /**
     * A null or empty symbols list is ignored; each known row is applied and emitted, unknown ones
     * skipped.
     */
    override fun onObserveResponse(observeSymbolsResponse: ObserveSymbolsResponse) {
        if (!observeSymbolsResponse.symbolsList.isNullOrEmpty()) {

            val results = observeSymbolsResponse.symbolsList

            for (row in results) {
                val initialSymbolState = row.toInitialSymbolState()

                getSymbolModel(initialSymbolState.symbol)?.let { symbol ->
                    // Set the tick values.
                    symbol.applyInitialState(initialSymbolState)
                    // Update live data observer
                    getSymbolUpdates().value = symbol
                }
            }
        }
    }

    /**
     * True only when the info exists and is selected, which onSymbolsLoaded sets for symbols
     * present in the folder tree.
     */
    override fun isSymbolAvailable(symbolName: String): Boolean =
        symbolInfos[symbolName]?.isSelected ?: false


    /**
     * Leaves the model unchanged and only re-emits its current state to observers.
     */
    override fun clearSymbol(symbolName: String) {
        getSymbolModel(symbolName)?.let {
            // Update live data observer
            getSymbolUpdates().value = it
        }
    }

    /**
     * Copies the children of the first top-level folder with exactly this name; no match gives an
     * empty list, and a match with null children throws.
     */
    override fun getSymbolsForGroup(category: String): ArrayList<SymbolFolder> =
        arrayListOf<SymbolFolder>().apply {
            rootFolder?.children?.let { children ->
                for (symbolFolder in children) {
                    if (symbolFolder.name == category) {
                        addAll(symbolFolder.children!!)
                        break
                    }
                }
            }
        }

    /**
     * Resets pending orders only; the symbol's isSelected flag is not changed.
     */
    override fun unselectSymbol(symbolName: String) {
        getSymbolModel(symbolName)?.resetPendingOrders()
    }

    /**
     * A null subcategory falls back to the whole category. Otherwise every top-level folder with
     * the category name is tried in order, and the children of the first subfolder with a matching
     * name are returned; return@apply leaves only the apply block.
     */
    override fun searchSymbols(category: String, subcategory: String?): ArrayList<SymbolFolder> {
        if (subcategory == null) {
            return getSymbolsForGroup(category)
        }

        return arrayListOf<SymbolFolder>().apply {
            rootFolder?.children?.let { children ->
                for (folder in children) {
                    if (folder.name != category) continue

                    val subCategory = folder.children
                    if (subCategory != null) {
                        for (subCategorySymbol in subCategory) {
                            if (subCategorySymbol.name != subcategory) continue

                            addAll(subCategorySymbol.children!!)
                            return@apply
                        }
                    }
                }
            }
        }
    }


    /**
     * For name N, tries N plus the standard suffix, then N plus the crypto suffix when that info's
     * tags contain "Crypto#", then N itself; each candidate must also be selected. The first hit
     * is returned, else an error is logged and null returned.
     */
    override fun getDisplayName(symbolName: String, symbolSuffix: AccountType): String? {
        // 1st check: symbolName with the standard suffix
        var symbol = "$symbolName${symbolSuffix.standardSuffix}"
        if (isSymbolAvailable(symbol)) {
            return symbol
        }
        // 2nd check: symbolName with the crypto suffix, only for a crypto symbol
        symbol = "$symbolName${symbolSuffix.cryptoSuffix}"
        val symbolInfoModel = getSymbolInfo(symbol)
        if (symbolInfoModel?.isSelected == true && (symbolInfoModel.tags?.contains("Crypto#") == true)) {
            return symbol
        }
        // 3rd check: symbolName as given
        if (isSymbolAvailable(symbolName)) {
            return symbolName
        }
        Timber.e(
            "[NewOrder] Symbol requested but not found with name: $symbolName")
        return null
    }

    /**
     * Forwards directly to the socket client's subscribeSymbolDetails.
     */
    override fun subscribeSymbolDetailsOf(symbol: String) {
        mSymbolsSocketClient.subscribeSymbolDetails(symbol)
    }

    /**
     * Forwards to the socket client's unsubscribeSymbolDetails for the given symbol.
     */
    override fun requestSymbols(symbol: String) {
        mSymbolsSocketClient.unsubscribeSymbolDetails(symbol)
    }

    override val symbolsLiveData: MainThreadLiveData<SymbolModel>
        get() = getSymbolUpdates()

    /**
     * Keying by symbolName keeps one info per name, the last seen, in the position of its first
     * occurrence, following symbolInfos iteration order.
     */
    override fun getSelectedSymbols(): ArrayList<SymbolInfoModel> {
        val selectedSymbols = LinkedHashMap<String?, SymbolInfoModel>()
        for (symbolInfoModel in symbolInfos.values) {
            if (symbolInfoModel.isSelected) {
                selectedSymbols[symbolInfoModel.symbolName] = symbolInfoModel
            }
        }
        return ArrayList(selectedSymbols.values)
    }

    /**
     * Order matters: the cache is cleared and the map replaced before marking, because
     * markSymbolsInFolder sets selection on the new infos. A null structure leaves rootFolder null
     * and marks nothing.
     */
    override fun onSymbolsLoaded(symbolResponse: SymbolResponse) {
        symbolModelCache.clear()
        // toMutableMap builds a new LinkedHashMap, keeping the response's iteration order.
        symbolInfos = symbolResponse.getSymbolInfo().toMutableMap()
        val folder = symbolResponse.symbolStructure
        rootFolder = folder
        if (folder != null) {
            markSymbolsInFolder(folder)
        }
    }

    /**
     * The mapping runs when the Single is subscribed; infos are keyed by the response map key, not
     * by each entry's symbolName.
     */
    override fun fetchSymbols(): Single<SymbolResponse> = symbolsApi.getSymbolTree().map { symbolTree ->
        val folderStructure = symbolTree.symbolTreeStructure.toSymbolFolder()
        val symInfos = mutableMapOf<String, SymbolInfoModel>()
        val symbolTreeSymbolInfoMap = symbolTree.symbolInfo
        for ((k, v) in symbolTreeSymbolInfoMap) {

            val symbol = SymbolInfoModel()

            symbol.tags = v.tags
            symbol.description = v.description
            // Stays null when the source has no margin multipliers; otherwise all sixteen values
            // are copied one by one.
            symbol.marginMultipliers = v.marginMultipliers?.run {
                val marginMultipliers =
                    SymbolMarginMultiplier()
                marginMultipliers.setInitStopLong(initStopLong)
                marginMultipliers.setInitStopShort(initStopShort)
                marginMultipliers.setInitStopLimitLong(initStopLimitLong)
                marginMultipliers.setInitStopLimitShort(initStopLimitShort)
                marginMultipliers.setMaintenanceStopLong(maintenanceStopLong)
                marginMultipliers.setMaintenanceStopShort(maintenanceStopShort)
                marginMultipliers.setMaintenanceStopLimitLong(maintenanceStopLimitLong)
                marginMultipliers.setMaintenanceStopLimitShort(maintenanceStopLimitShort)
                marginMultipliers.setInitMarketLong(initMarketLong)
                marginMultipliers.setInitMarketShort(initMarketShort)
                marginMultipliers.setInitLimitLong(initLimitLong)
                marginMultipliers.setInitLimitShort(initLimitShort)
                marginMultipliers.setMaintenanceMarketLong(maintenanceMarketLong)
                marginMultipliers.setMaintenanceMarketShort(maintenanceMarketShort)
                marginMultipliers.setMaintenanceLimitLong(maintenanceLimitLong)
                marginMultipliers.setMaintenanceLimitShort(maintenanceLimitShort)
                marginMultipliers
            }
            // The cast relies on the standard library's map returning an ArrayList.
            symbol.setTradingHours(v.tradingHours.map { row ->
                SymbolTradingHours().run {
                    // The source@ label lets the inner run read the source time while this refers
                    // to the new SymbolTradingTime; a missing to or from stays null.
                    timeTo = row.to?.run source@{
                        SymbolTradingTime().run {
                            day = this@source.day
                            hour = this@source.hour
                            minute = this@source.minute
                            this
                        }
                    }
                    timeFrom = row.from?.run source@{
                        SymbolTradingTime().run {
                            day = this@source.day
                            hour = this@source.hour
                            minute = this@source.minute
                            this
                        }
                    }
                    this
                }
            } as ArrayList<SymbolTradingHours?>)
            symbol.setHolidaysList(v.holidaysList.map { row ->
                SymbolHolidays().run {
                    // Start and end are converted only when present, otherwise left null.
                    start = row.start?.toSymbolHolidayDay()
                    end = row.end?.toSymbolHolidayDay()
                    description = row.description
                    this
                }
            } as ArrayList<SymbolHolidays?>)

            symbol.profitCalculationMode = v.profitCalculationMode
            symbol.setMaintenanceMargin(v.maintenanceMargin)
            symbol.setInitialMargin(v.initialMargin)
            symbol.contractSize = v.contractSize
            symbol.setTickValue(v.tickValue)
            symbol.setTickSize(v.tickSize)
            symbol.stopLevel = v.stopLevel
            symbol.setFreezeLevel(v.freezeLevel)
            symbol.baseCurrency = v.baseCurrency
            symbol.quoteCurrency = v.quoteCurrency
            symbol.setCurrencyConversionFactor(v.currencyConversionFactor)
            symbol.marginCurrency = v.marginCurrency
            symbol.profitCurrency = v.profitCurrency
            symbol.setCloseByEnabled(v.closeByEnabled)
            symbol.minVolume = v.minVolume
            symbol.maxVolume = v.maxVolume
            symbol.volumeStep = v.volumeStep
            symbol.spreadDifference = v.spreadDifference
            symbol.bidAdjustment = v.bidAdjustment
            symbol.askAdjustment = v.askAdjustment
            symbol.setLotValue(v.lotValue)
            symbol.tradeMode = v.tradeMode
            symbol.executionMode = v.executionMode
            symbol.priority = v.priority
            symbol.expiryTime = v.expiryTime
            symbol.startTime = v.startTime
            symbol.swapLong = v.swapLong
            symbol.swapShort = v.swapShort
            symbol.setSwapRollover3Days(v.swapRollover3Days)
            symbol.hedgedMargin = v.hedgedMargin
            symbol.symbolId = v.symbolId
            symbol.symbolName = v.symbolName
            symbol.noOfDecimals = v.noOfDecimals

            symInfos[k] = symbol
        }

        SymbolResponse(folderStructure, symInfos, "")
    }

    override fun getPublicSymbols(
        category: SymbolFolder,
        subcategory: SymbolFolder?,
        optionalSubcategory: SymbolFolder?,
    ): List<SymbolInfoModel> {

        // Depth is chosen by which arguments are present: category only, category plus
        // subcategory, or all three; a null name at any level falls back to the shallower search.
        val symbolsList: List<SymbolFolder> = when {
            subcategory == null -> getSymbolsForGroup(category.name)
            optionalSubcategory == null -> searchSymbols(category.name, subcategory.name)
            else -> {
                val categoryName: String = category.name
                val subcategoryName = subcategory.name
                val optionalSubcategoryName = optionalSubcategory.name

                when {
                    subcategoryName == null -> getSymbolsForGroup(categoryName)
                    optionalSubcategoryName == null -> searchSymbols(categoryName, subcategoryName)
                    else -> mutableListOf<SymbolFolder>().apply {
                        rootFolder?.children.orEmpty().forEach { folder ->
                            if (folder.name == categoryName) {
                                folder.children.orEmpty().forEach { innerFolder ->
                                    if (innerFolder.name == subcategoryName) {
                                        // Throws when the matched subfolder's children are null.
                                        innerFolder.children!!.forEach { lastFolder ->
                                            if (lastFolder.name == optionalSubcategoryName) {
                                                addAll(lastFolder.children!!)
                                                // Stops after the first matching third-level folder;
                                                // later duplicates are not added.
                                                return@apply
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Each entry name is looked up as a symbol; nested folders and unknown names give null and
        // are dropped.
        val result = mutableListOf<SymbolInfoModel>().apply {
            symbolsList.forEach { symbolFolder ->
                val symbolInfo = getSymbolInfo(symbolFolder.name)
                symbolInfo?.let(::add)
            }
        }

        // Returns a new list sorted by symbolName, independent of folder order.
        return result.sortedBy { it.symbolName }
    }

}
