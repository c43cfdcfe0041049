/*
 * Pages one sub-channel's messages from the server into the local cache under a query key built
 * from every filter argument. When an around-message id is given, the first request first passes
 * the cached ids near that message to the paging ids. Each response's tokens update the shared
 * page flags, and each response is persisted after its message markers are fetched. Live
 * latest-message updates are merged into one stream but held back until the newest end has been
 * paged in. The volatile flags are written by `getFirstPageRequest` and
 * `convertResponseToQueryToken`, so the first-page flag must be set before that page's response is
 * converted.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.paging

import co.elvivik.rxbridge.toV2
import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.chat.data.marker.message.MessageMarkerRepository
import com.elvivik.socialcloud.sdk.chat.data.message.MessageLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.MessageQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRemoteDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.MessageRepository
import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.MessageQueryDto
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxjava3.core.Completable

/**
 * The key creator takes the same arguments as `MessagePagingDao.getMessagePagingSource`, so the
 * ids stored here match the rows that the local query reads.
 */
internal class MessageMediator(
    private val subChannelId: String,
    private val isFilterByParentId: Boolean,
    private val parentId: String?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?,
    private val sortOption: AmityMessageQuerySortOption,
    private val type: String?,
    private val aroundMessageId: String?,
    private val uniqueId: String? = null,
) : DynamicQueryStreamMediator<EkoMessageEntity, MessageQueryDto, AmityMessage>(
        REQUEST_TYPE,
        MessageKeyCreator(
            subChannelId,
            isFilterByParentId,
            parentId,
            includingTags,
            excludingTags,
            isDeleted,
            sortOption,
            type,
            aroundMessageId,
            uniqueId,
        ),
) {

    /**
     * Creates a new remote data store on each call and converts its RxJava 3 `Single` to v2 for
     * the base class. Only the first page passes a limit, and only later pages pass a token.
     */
    private fun getRequest(
        limit: Int? = null,
        token: String? = null,
    ): Single<MessageQueryDto> =
        MessageRemoteDataStore()
            .queryMessages(
                subChannelId,
                isFilterByParentId,
                parentId,
                isDeleted,
                includingTags,
                excludingTags,
                type,
                aroundMessageId,
                limit,
                sortOption.apiKey,
                token,
            ).toV2()

    /**
     * For FIRST_CREATED this is true once no next page remains; for LAST_CREATED, once no previous
     * page remains. For example, a LAST_CREATED first page whose previous token is null makes this
     * true at once.
     */
    private fun hasLoadedHighestPage() =
        (sortOption == AmityMessageQuerySortOption.FIRST_CREATED && !hasNextPage) ||
            (sortOption == AmityMessageQuerySortOption.LAST_CREATED && !hasPreviousPage)

    /**
     * Whether the server still has pages after / before the ones loaded: both come from the first
     * page's tokens, and each later (next) page updates the next side.
     */
    @Volatile
    private var hasNextPage = true

    @Volatile
    private var hasPreviousPage = true

    /**
     * Marks the next response to convert as the first page's, so that only that response sets
     * `hasPreviousPage`.
     */
    @Volatile
    private var isLoadingFirstPage = false

    /**
     * Completes at once without an around id. Otherwise each cached id near that message is passed
     * to `insertPagingIds` before the first request runs.
     */
    private fun initializeCache(): Completable =
        if (aroundMessageId == null) {
            Completable.complete()
        } else {
            MessageRepository().findCacheAroundMessageId(aroundMessageId)
                .flatMapCompletable { ids ->
                    Completable.fromCallable { ids.forEach { insertPagingIds(it) } }
                }
        }

    override fun getFetchByTokenRequest(token: String): Single<MessageQueryDto> = getRequest(token = token)

    override fun getFirstPageRequest(pageSize: Int): Single<MessageQueryDto> =
        initializeCache().toV2().andThen(Single.defer {
            // The flag is set inside `defer`, so it is raised only when the request is subscribed,
            // after cache initialisation has completed.
            isLoadingFirstPage = true
            getRequest(limit = pageSize)
        })

    /**
     * The two streams differ only in the final boolean argument. `skipWhile` drops updates until
     * the highest page is loaded; once one item passes, the condition is never checked again.
     */
    override fun provideReactorPublisher(): Flowable<AmityMessage> =
        Flowable.merge(
            MessageRepository().getLatestMessage(
                subChannelId,
                isFilterByParentId,
                parentId,
                includingTags,
                excludingTags,
                isDeleted,
                type,
                dynamicQueryStreamKeyCreator,
                nonce,
                true,
            ).toV2(),
            MessageRepository().getLatestMessage(
                subChannelId,
                isFilterByParentId,
                parentId,
                includingTags,
                excludingTags,
                isDeleted,
                type,
                dynamicQueryStreamKeyCreator,
                nonce,
                false,
            ).toV2(),
        ).skipWhile { !hasLoadedHighestPage() }

    override fun convertResponseToQueryToken(dto: MessageQueryDto): DynamicQueryStreamQueryToken {
        // The next side follows every response, while the previous side is read only from the
        // first page. So first tokens (next=a, previous=null) followed by (next=null) leave both
        // flags false.
        hasNextPage = dto.token?.next != null
        if (isLoadingFirstPage) {
            hasPreviousPage = dto.token?.previous != null
            isLoadingFirstPage = false
        }
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.messages?.map {
                // Uses the local unique id when one is known and falls back to the server message
                // id, because the paging DAO keys rows by `uniqueId`.
                MessageLocalDataStore().getMessageUniqueId(it.messageId) ?: it.messageId
            } ?: emptyList(),
        )
    }

    override fun persistResponse(dto: MessageQueryDto): io.reactivex.Completable {
        // Markers are fetched before persisting. Their errors are swallowed, so the messages are
        // still stored, and an empty page skips the marker call.
        return dto.messages.map { it.messageId }.let {
            if (it.isEmpty()) {
                Completable.complete()
            } else {
                MessageMarkerRepository()
                    .fetchMessageMarker(it)
                    .onErrorComplete()
            }
        }.andThen(MessageQueryPersister().persist(dto)).toV2()
    }

    override fun forceRefresh() = true

    companion object {
        /**
         * The same value is passed as `nonce` in `MessagePagingDao`.
         */
        private const val REQUEST_TYPE = 118
    }
}
