/*
 * Turns typed queries into a filtered list of symbol suggestions and emits picked symbols as
 * mentions. Text pushed into querySubject is debounced by 300 ms. switchMap drops the lookup for
 * an older query once a newer one arrives. The repository's symbols are filtered by prefix, mapped
 * to SymbolUiModel and written to uiState. A click sends a SymbolMention through searchResults and
 * resets the query. The subscription lives until onCleared disposes it.
 */
package com.xm.feature.community.ui.symbolsautocomplete

import android.util.Log
import androidx.lifecycle.ViewModel
import com.xm.feature.community.domain.CommunitySymbolsRepository
import com.xm.logger.BugTracker
import com.xm.webTrader.managers.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.trading.core.di.qualifier.IOScheduler
import com.trading.core.di.qualifier.UIScheduler

@HiltViewModel
internal class SymbolsAutocompleteViewModel @Inject constructor(
    @IOScheduler ioScheduler: Scheduler,
    @UIScheduler uiScheduler: Scheduler,
    private val repository: CommunitySymbolsRepository,
    private val userManager: UserManager
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Starts with no items and the list hidden.
     */
    private val state = MutableStateFlow(SymbolsState(emptyList(), false))
    val uiState = state.asStateFlow()

    /**
     * The buffered channel lets trySend in onSymbolClicked return without suspending. With
     * receiveAsFlow, each mention reaches only one collector.
     */
    private val searchChannel = Channel<SymbolMention>(Channel.BUFFERED)

    val searchResults = searchChannel.receiveAsFlow()

    /**
     * Views push the current query text here. An empty string clears the suggestions.
     */
    val querySubject = BehaviorSubject.create<String>()

    init {
        querySubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .switchMap { query ->
                if (query.isEmpty()) {
                    // An empty query skips the repository and yields an empty list, which hides
                    // the list.
                    Observable.just(listOf<SymbolUiModel>())
                } else {
                    // With no logged-in user, both values become empty strings.
                    val brandId = userManager.getLoggedInUserModel()?.brandId.orEmpty()
                    val preferredLanguage = userManager.getLoggedInUserModel()?.preferredLanguage.orEmpty()
                    // Fetch errors are logged and replaced with an empty list inside switchMap.
                    // This keeps the outer subscription alive for later queries.
                    repository.getSymbols(
                        brandId,
                        preferredLanguage
                    )
                        .map {
                            // Keeps symbols that start with "$" plus the query, ignoring case. For
                            // example, query "eu" keeps "$EURUSD" and drops "$GBPUSD".
                            it.filter { symbol ->
                                symbol.symbol.startsWith(
                                    prefix = "$$query",
                                    ignoreCase = true
                                )
                            }.map { symbol ->
                                SymbolUiModel(
                                    displayName = symbol.name,
                                    symbol = symbol.symbol,
                                    iconUrl = symbol.iconUrl
                                )
                            }
                        }
                        .toObservable()
                        .doOnError { throwable ->
                            BugTracker.getInstance().logWithTag(
                                Log.DEBUG,
                                "CommunitySymbol",
                                "Error during fetching symbols: ${throwable.message}"
                            )
                        }
                        .onErrorReturnItem(listOf())
                }
            }
            .observeOn(uiScheduler)
            .subscribeOn(ioScheduler)
            .subscribe(
                { items ->
                    state.update {
                        // The list shows only when at least one symbol matched.
                        it.copy(
                            items = items,
                            isSymbolsVisible = items.isNotEmpty()
                        )
                    }
                },
                { throwable ->
                    state.update { it.copy(items = emptyList(), isSymbolsVisible = false) }
                    // Runs only if an error escapes the inner fallback. After this, the stream
                    // ends and no further queries are processed.
                    BugTracker.getInstance().logWithTag(
                        Log.DEBUG,
                        "CommunitySymbol",
                        "Error during fetching symbols: ${throwable.message}"
                    )
                }
            )
            .addTo(disposables)
    }

    /** The picked symbol goes to the post as a mention (searchResults); the list closes. */
    fun onSymbolClicked(symbol: SymbolUiModel) {
        // Wraps the clicked model in a new mention for collectors of searchResults.
        searchChannel.trySend(SymbolMention().apply { this.symbol = symbol })
        resetQuery()
    }

    /**
     * Hides the list at once. The empty query then clears the items after the 300 ms debounce.
     */
    fun resetQuery() {
        state.update { it.copy(isSymbolsVisible = false) }
        querySubject.onNext("")
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops the query subscription so no further state updates arrive.
        disposables.dispose()
    }

    companion object
}
