/*
 * Drives remote paging for the global story-target feed: it requests pages from the remote store,
 * persists each response, and turns it into a query token with next and previous tokens and the
 * primary keys to page. In SMART mode it loads unseen targets first and then seen ones, switching
 * through a sentinel next token equal to the SMART api key. The switch is kept in hasLoadedUnSeen,
 * per-instance state read by the token, key and request methods.
 */
package com.elvivik.socialcloud.sdk.social.data.storytarget.paging

import co.elvivik.rxbridge.toV2

import com.elvivik.socialcloud.sdk.api.social.storytarget.AmityGlobalStoryTargetsQueryOption
import com.elvivik.socialcloud.sdk.dto.social.story.StoryQueryDto
import com.elvivik.socialcloud.sdk.dto.social.story.StoryTargetDto
import com.elvivik.socialcloud.sdk.entity.social.story.StoryTargetEntity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStoryTarget
import com.elvivik.socialcloud.sdk.social.data.story.StoryQueryPersister
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRemoteDataStore
import com.elvivik.socialcloud.sdk.social.data.storytarget.StoryTargetRepository
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import org.bson.types.ObjectId

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.joda.time.DateTime

internal class StoryTargetMediator(private val option: AmityGlobalStoryTargetsQueryOption) :
    DynamicQueryStreamMediator<StoryTargetEntity, StoryQueryDto, AmityStoryTarget>(
        nonce = 131,
        dynamicQueryStreamKeyCreator = StoryTargetKeyCreator(option)
    ) {
    /**
     * Set once getRequest receives the SMART sentinel and never cleared; after that, SMART
     * requests ask for seen targets and getPrimaryKeys stops adding cached keys.
     */
    private var hasLoadedUnSeen = false

    override fun forceRefresh(): Boolean = true

    override fun convertResponseToQueryToken(dto: StoryQueryDto): DynamicQueryStreamQueryToken {

        // In smart mode, the SMART api key as next token switches loading from unseen to seen targets
        val nextToken =
            if (option == AmityGlobalStoryTargetsQueryOption.SMART) {
                // In SMART mode, when the last unseen page has no next token and the flag is
                // false, the sentinel is returned; the next fetch by token reaches getRequest,
                // which flips the flag and loads seen targets, whose own next tokens are then
                // used.
                if (dto.paging?.next == null && !hasLoadedUnSeen) {
                    AmityGlobalStoryTargetsQueryOption.SMART.apiKey
                } else {
                    dto.paging?.next
                }
            } else {
                dto.paging?.next
            }
        val previousToken = dto.paging?.previous
        val primaryKeys = getPrimaryKeys(dto.paging?.previous, dto.storyTargets)
        return DynamicQueryStreamQueryToken(dynamicQueryStreamKeyCreator, nextToken, previousToken, primaryKeys)
    }

    override fun getFetchByTokenRequest(token: String): Single<StoryQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<StoryQueryDto> {
        return getRequest(limit = pageSize)
    }

    override fun persistResponse(dto: StoryQueryDto): Completable {
        return StoryQueryPersister().persist(dto).toV2()
    }

    /**
     * Passes this mediator's key creator and nonce to the repository and converts its RxJava 3
     * stream back to RxJava 2.
     */
    override fun provideReactorPublisher(): Flowable<AmityStoryTarget> {
        return StoryTargetRepository().getLatestStoryTargets(option, dynamicQueryStreamKeyCreator, nonce).toV2()
    }

    /**
     * The set drops duplicates but keeps insertion order, so cached keys come first and response
     * keys follow.
     */
    private fun getPrimaryKeys(previousToken: String?, storyTargets: List<StoryTargetDto>?): List<String> {
        val storyTargetsToBePagedKeys = mutableSetOf<String>()

        // On the first page, include the keys of cached story targets unless only seen targets are queried
        if (previousToken == null && !hasLoadedUnSeen && option != AmityGlobalStoryTargetsQueryOption.SEEN) {
            // The cutoff is the expiry of the response's first target, or the current time when
            // the response is empty or that value is null.
            storyTargetsToBePagedKeys.addAll(
                StoryTargetLocalDataStore()
                    .findCacheKeys(option, storyTargets?.firstOrNull()?.lastStoryExpiresAt ?: DateTime())
            )
        }

        storyTargetsToBePagedKeys.addAll(
            storyTargets?.map {
                // A missing type falls back to "unknown" and a missing public id to a newly
                // generated ObjectId, so such a target gets a key shared with no other.
                AmityStoryTarget.generateUniqueId(
                    it.targetType ?: "unknown",
                    it.targetPublicId ?: ObjectId.get().toHexString()
                )
            }
                ?: emptyList()
        )

        val primaryKeys = storyTargetsToBePagedKeys.toList()

        return primaryKeys
    }

    private fun getRequest(limit: Int? = null, token: String? = null): Single<StoryQueryDto> {
        // The flag must be set before the nested call: getFirstPageRequest re-enters here with a
        // null token and a page size of 20, and the SMART branch below then asks for seen targets.
        // The sentinel itself is never sent.
        return if(token == AmityGlobalStoryTargetsQueryOption.SMART.apiKey){
            hasLoadedUnSeen = true
            getFirstPageRequest(StoryTargetRepository().defaultPageSize)
        } else{
            StoryTargetRemoteDataStore().getGlobalFeed(
                seenState = when (option) {
                    AmityGlobalStoryTargetsQueryOption.SEEN -> AmityGlobalStoryTargetsQueryOption.SEEN.apiKey
                    AmityGlobalStoryTargetsQueryOption.UNSEEN -> AmityGlobalStoryTargetsQueryOption.UNSEEN.apiKey
                    AmityGlobalStoryTargetsQueryOption.ALL -> AmityGlobalStoryTargetsQueryOption.ALL.apiKey
                    else -> if ((token == null || token != AmityGlobalStoryTargetsQueryOption.SMART.apiKey) && !hasLoadedUnSeen) {
                        AmityGlobalStoryTargetsQueryOption.UNSEEN.apiKey
                    } else {
                        AmityGlobalStoryTargetsQueryOption.SEEN.apiKey
                    }
                },
                limit = limit,
                token = token
            ).toV2()
        }
    }
}
