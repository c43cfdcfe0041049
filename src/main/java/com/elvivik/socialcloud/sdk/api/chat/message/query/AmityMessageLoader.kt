/*
 * Pages through a channel's messages by hand: load() fetches one page of message ids at a time,
 * and getResult() turns the accumulated id list into live message lists. A page load appends its
 * ids to ids and pushes the new list into idPublisher. Each push re-runs MessageManualQueryUseCase
 * with those ids, and each result rewrites ids in the returned order. token tracks paging: it is
 * null before the first page, non-empty while more pages exist, and empty once the end is reached.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.query

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.usecase.message.MessageManualFirstPageLoadUseCase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualLoadWithTokenUsecase
import com.syvavia.ekosdk.internal.usecase.message.MessageManualQueryUseCase
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AmityMessageLoader(
    private val channelId: String,
    private val sortOption: AmityMessageQuerySortOption,
    private val parentId: String?,
    private val isFilterByParentId: Boolean,
    private var isDeleted: Boolean?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val type: AmityMessage.DataType?,


    ) {

    /**
     * Set to true when a page request is built, and reset by the completion, error and dispose
     * hooks.
     */
    private var isLoading = false
    private var token: String? = null
    @Volatile
    private var ids: MutableList<String> = mutableListOf()
    /**
     * The BehaviorSubject replays the last id list, so a late subscriber to getResult() still
     * receives it.
     */
    private val idPublisher: BehaviorSubject<List<String>> = BehaviorSubject.create()

    fun getResult(): Flowable<List<AmityMessage>> {
        return idPublisher.toFlowable(BackpressureStrategy.BUFFER)
            .switchMap {
                // switchMap drops the query for an older id list as soon as a newer one arrives,
                // so only the latest list feeds the result; hasMore() is read at the moment each
                // query starts.
                MessageManualQueryUseCase().execute(
                    channelId,
                    parentId,
                    isFilterByParentId,
                    isDeleted,
                    includingTags,
                    excludingTags,
                    type,
                    ids,
                    sortOption,
                    hasMore()
                )
            }
            .map {
                // Replaces ids with the returned message order, so the next page is appended after
                // the messages as they were last delivered.
                synchronized(this) { ids = it.map { message -> message.messageId }.toMutableList() }
                return@map it
            }.doOnSubscribe {
                // Pushes the current ids on subscribe so that a first query runs even before any
                // load(), with an empty list if nothing has been loaded yet.
                idPublisher.onNext(ids)
            }
    }

    private fun makeRequest(): Completable {
        // A load while another is in flight gets a Completable that neither completes nor errors,
        // and no second request is sent.
        if (isLoading) return Completable.never()

        isLoading = true

        val completable = when {
            token == null -> {
                MessageManualFirstPageLoadUseCase().execute(
                    channelId,
                    sortOption,
                    parentId,
                    isFilterByParentId,
                    isDeleted,
                    includingTags,
                    excludingTags,
                    type,
                    getPageSize()
                ).subscribeOn(Schedulers.io()).doOnSuccess { result ->
                    token = result.token
                    // Appends the page to the existing ids, so [a, b] plus [c, d] becomes [a, b,
                    // c, d], and emits that new list to trigger a re-query.
                    idPublisher.onNext(synchronized(this) { (ids + result.ids).toMutableList().also { ids = it } })
                }.ignoreElement()
            }
            // An empty token means the last page was reached, which falls to the else branch and
            // completes without a request.
            token?.isNotEmpty() == true -> {
                MessageManualLoadWithTokenUsecase().execute(
                    channelId,
                    sortOption,
                    parentId,
                    isFilterByParentId,
                    isDeleted,
                    includingTags,
                    excludingTags,
                    type,
                    token!!
                ).subscribeOn(Schedulers.io()).doOnSuccess { result ->
                    token = result.token
                    idPublisher.onNext(synchronized(this) { (ids + result.ids).toMutableList().also { ids = it } })
                }.ignoreElement()
            }
            else -> Completable.complete()
        }.doOnComplete {
            // Cleared on completion, error and dispose, so a cancelled or failed load does not
            // block later ones.
            isLoading = false
        }.doOnError {
            isLoading = false
        }.doOnDispose {
            isLoading = false
        }
        return completable
    }

    fun hasMore(): Boolean {
        // True before the first page (null token) and while the token is non-empty, and false once
        // it is empty.
        return token == null || token?.isNotEmpty() == true
    }

    fun load(): Completable = makeRequest()

    /**
     * Only the first-page request takes this size of 20; token requests pass no size.
     */
    private fun getPageSize(): Int {
        return 20
    }
}
