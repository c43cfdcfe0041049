/*
 * Closed set of watchlist API failures, each a singleton object carrying a message key that
 * getDefaultMessage returns. Subtypes that pass no key fall back to ERROR.GENERIC. The three
 * name-validation cases share one key, so callers must match on the type to tell them apart.
 */
package com.xm.feature.watchlists.data.network

import com.trading.common.net.ApiError

sealed class WatchlistApiError(
    private val errorCode: String = "ERROR.GENERIC",
) : ApiError {

    /**
     * Final, so no subtype can change the lookup; the key comes only from the constructor
     * argument, e.g. WatchlistNotFound yields errors.watchlists.unknownWatchlistId.
     */
    final override fun getDefaultMessage() = errorCode

    // The braces end the declaration: on the next line `data` would be read as its name.
    companion object {}

    data object SymbolsCannotBeModified : WatchlistApiError()
    data object WatchlistCannotBeDeleted : WatchlistApiError()
    data object WatchlistNameCannotBeModified : WatchlistApiError()
    data object WatchlistStatusCannotBeModified : WatchlistApiError()
    data object SymbolsAlreadyExists : WatchlistApiError()
    data object SymbolsNotMatch : WatchlistApiError()
    data object SymbolsCannotBeReordered : WatchlistApiError()

    data object WatchlistAlreadyExists :
        WatchlistApiError("errors.watchlists.watchlistNameExistsAlready")

    data object WatchlistNotFound :
        WatchlistApiError("errors.watchlists.unknownWatchlistId")

    /**
     * Sealed and nested so a single when branch can match all three cases; InvalidLength, for
     * example, still returns errors.watchlists.nameIsInvalid.
     */
    sealed class WatchlistNameValidation :
        WatchlistApiError("errors.watchlists.nameIsInvalid") {
        data object InvalidCharacter : WatchlistNameValidation()
        data object InvalidLength : WatchlistNameValidation()
        data object EmptyName : WatchlistNameValidation()
    }

    data object WatchlistsMaxNumberExceeded :
        WatchlistApiError("errors.watchlists.watchlistLimitReached")

    data object WatchlistsSymbolsMaxNumberExceeded :
        WatchlistApiError("error.watchlists.reachedMaximumSymbolCapacity")
}
