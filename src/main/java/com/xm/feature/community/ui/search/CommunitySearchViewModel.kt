/*
 * Runs a post search for the community screen: text pushed into queryInput is debounced into
 * searchText, and getFeed turns each value of at least three characters into a semantic search
 * whose results are mapped to feed items and passed to the caller's callback. A newer query
 * cancels the pending one through switchMap. Failed requests and the state before any query both
 * become empty paging data with error load states, so the list shows its empty screen. getFeed
 * only delivers pages while its returned Completable is subscribed.
 */
package com.xm.feature.community.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.map
import com.elvivik.socialcloud.sdk.api.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityBasePostItem
import com.elvivik.socialcloud.uikit.community.newsfeed.viewmodel.AmityFeedViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.trading.core.di.qualifier.UIScheduler
import com.trading.core.di.qualifier.IOScheduler

@HiltViewModel
internal class CommunitySearchViewModel @Inject constructor(
    @UIScheduler val uiScheduler: Scheduler,
    @IOScheduler val ioScheduler: Scheduler,
    savedState: SavedStateHandle
) : AmityFeedViewModel() {

    val enabledState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     * Debounced query read by getFeed; its empty default is dropped by the length filter, so no
     * search runs at start.
     */
    val searchText: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Raw typed text; it reaches searchText only after 700 ms pass without a newer value.
     */
    val queryInput: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    private val disposables = CompositeDisposable()
    private val postRepository = AmitySocialClient.newPostRepository()

    init {
        // Forward the typed query to the search stream after a 700 ms pause
        queryInput.debounce(700, TimeUnit.MILLISECONDS)
            .subscribe { text ->
                searchText.onNext(text)
            }.addTo(disposables)
    }

    /**
     * All three load states are errors in both the source and mediator states, so the list shows
     * its error or empty state rather than a loading one.
     */
    private fun errorPagingData(e: Throwable) = PagingData.empty<AmityBasePostItem>(
        LoadStates(
            refresh = LoadState.Error(e),
            prepend = LoadState.Error(e),
            append = LoadState.Error(e)
        ),
        LoadStates(LoadState.Error(e), LoadState.Error(e), LoadState.Error(e))
    )

    override fun getFeed(onPageLoaded: (PagingData<AmityBasePostItem>) -> Unit): Completable {
        val dataTypes = listOf(AmityPost.DataType.TEXT)
        return searchText
            .filter { text -> text.length >= 3 } // when the minimum characters is 3 or more than
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap { text ->
                postRepository.semanticSearchPosts(
                    text, null, null, dataTypes, true
                ).onErrorReturn { e ->
                    Timber.d(e, "[Amity Search] Request error")
                    // Turning the failure into an empty error page inside switchMap keeps the
                    // outer stream alive for the next query.
                    PagingData.empty<AmityPost>(
                        LoadStates(LoadState.Error(e), LoadState.Error(e), LoadState.Error(e)),
                        LoadStates(LoadState.Error(e), LoadState.Error(e), LoadState.Error(e))
                    )
                }
            }
            .map { pagingData ->
                pagingData.map { post ->
                    Timber.d("[Amity Search] post: $post")
                    // Header, content and footer items come from the inherited feed helpers.
                    AmityBasePostItem(
                        post,
                        createPostHeaderItems(post),
                        createPostContentItems(post),
                        createPostFooterItems(post)
                    )
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .startWithItem(errorPagingData(Throwable("Initial value to show empty screen")))
            .onErrorReturn { e ->
                Timber.d(e, "[Amity Search] Request error")
                // An error reaching here emits one error page, after which the stream and the
                // returned Completable complete.
                errorPagingData(e)
            }
            .doOnNext { data ->
                onPageLoaded(data)
            }
            .ignoreElements()
    }

    override fun isHeaderShowTarget(): Boolean {
        return true
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes the debounce subscription started in init.
        disposables.clear()
    }
}
