/*
 * Loads comments page by page on demand and streams the growing result. load() defers to
 * makeRequest, which fetches the first page when no token is held, or the next page with the
 * stored token. handleResult then appends the returned IDs and pushes them through idPublisher.
 * getResult() turns each pushed ID list into a query for the full comments. The loading flag,
 * token and ID list are shared by all these paths.
 */
package com.elvivik.socialcloud.sdk.api.social.comment.query

import com.elvivik.socialcloud.sdk.model.social.comment.AmityComment
import com.syvavia.ekosdk.internal.repository.comment.CommentLoadResult
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.comment.CommentManualQueryUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AmityCommentLoader internal constructor(
    private val referenceId: String,
    private val referenceType: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val isDeleted: Boolean?,
    private val sortOption: AmityCommentSortOption
) {

    @Volatile
    private var ids: MutableList<String> = mutableListOf()
    private var isLoading = false
    private var token: String? = null
    private val idPublisher: BehaviorSubject<List<String>> = BehaviorSubject.create()

    /**
     * While a request is in flight, a second call returns a Completable that never finishes, so
     * overlapping load() calls do not fetch the same page twice.
     */
    private fun makeRequest(): Completable {
        if (isLoading) {
            return Completable.never()
        }

        isLoading = true

        return token
            .let { commentNextPageToken ->

                return@let when {
                    commentNextPageToken == null -> {
                        CommentManualFirstPageLoadUseCase()
                            .execute(
                                referenceId,
                                referenceType,
                                isFilterByParentId,
                                parentId,
                                isDeleted,
                                sortOption,
                                pageSize
                            )
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess { handleResult(it) }
                            .ignoreElement()
                    }

                    // An empty token is treated as the end: the else branch completes without
                    // fetching, and hasMore() returns false for it.
                    commentNextPageToken.isNotEmpty() -> {
                        CommentManualLoadWithTokenUsecase()
                            .execute(
                                referenceId = referenceId,
                                referenceType = referenceType,
                                isFilterByParentId = isFilterByParentId,
                                parentId = parentId,
                                isDeleted = isDeleted,
                                loadToken = commentNextPageToken
                            )
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess { handleResult(it) }
                            .ignoreElement()
                    }

                    else -> Completable.complete()
                }
            }
            .doOnComplete {
                // The flag is cleared on completion, on error through doOnTerminate, and on
                // disposal, so a failed or cancelled page lets the next load() try again.
                isLoading = false
            }
            .doOnTerminate {
                isLoading = false
            }
            .doOnDispose {
                isLoading = false
            }
    }

    private fun handleResult(result: CommentLoadResult) {
        // The token and list are swapped under the lock, and a new list is built rather than
        // appended in place, so a snapshot that was already emitted is not changed by later pages.
        val snapshot = synchronized(this) {
            token = result.token
            ids = (ids + result.ids).toMutableList()
            ids
        }
        idPublisher.onNext(snapshot)
    }

    fun getResult(): Flowable<List<AmityComment>> {
        return idPublisher.toFlowable(BackpressureStrategy.BUFFER)
            .flatMap {
                CommentManualQueryUseCase().execute(
                    referenceType = referenceType,
                    referenceId = referenceId,
                    isFilterByParentId = isFilterByParentId,
                    parentId = parentId,
                    isDeleted = isDeleted,
                    sortOption = sortOption,
                    ids = ids,
                    hasMore = hasMore()
                )
            }
            .map { list ->
                synchronized(this) {
                    // The stored IDs are replaced by the IDs of the returned comments, so the next
                    // page is appended to that list, not to the raw IDs received earlier.
                    ids = list.map { it.getCommentId() }.toMutableList()
                }
                return@map list
            }
            .doOnSubscribe {
                idPublisher.onNext(ids)
            }
    }

    fun hasMore(): Boolean {
        // A null token, before any page is loaded, or a non-empty token counts as more to load;
        // only an empty token ends paging.
        return token == null || token?.isNotEmpty() == true
    }

    /**
     * Use this to query the result data using [Completable].
     */
    fun load(): Completable {
        return Completable.defer { makeRequest() }
    }

    private val pageSize: Int
        get() = 15

}
