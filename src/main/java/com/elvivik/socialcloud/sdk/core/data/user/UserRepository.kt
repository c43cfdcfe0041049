/*
 * Caches users locally and serves them as AmityUser. Remote calls go through UserRemoteDataStore,
 * each response is saved with UserQueryPersister, and reads come from UserLocalDataStore mapped by
 * UserModelMapper. Write paths save the response before they read back or notify, so later local
 * reads see the server's data. Flag changes then tell the message, channel membership, community
 * membership and follow stores about the user. Paging joins a UserMediator with a local paging
 * source for the same keyword and sort option.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import co.elvivik.rxbridge.toV3

import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.chat.data.message.MessageLocalDataStore
import com.elvivik.socialcloud.sdk.common.AmityObjectRepository
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.follow.FollowLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.paging.UserMediator
import com.elvivik.socialcloud.sdk.entity.core.user.UserEntity
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.core.user.UserUpdateOption
import com.elvivik.socialcloud.sdk.social.data.community.membership.CommunityMembershipLocalDataStore
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@OptIn(ExperimentalPagingApi::class)
class UserRepository : AmityObjectRepository<UserEntity, AmityUser>() {

    /**
     * The response is saved before the emptiness check, so an empty user list still runs the
     * persister. The error thrown inside doOnSuccess then reaches the subscriber as an
     * ITEM_NOT_FOUND error instead of completion.
     */
    override fun fetchAndSave(objectId: String): Completable {
        return UserRemoteDataStore().getUser(objectId)
            .flatMap { UserQueryPersister().persist(it).andThen(Single.just(it.users)) }
            .doOnSuccess {
                if (it.isEmpty()) {
                    throw AmityException.create("ITEM_NOT_FOUND", null, AmityError.ITEM_NOT_FOUND)
                }
            }
            .ignoreElement()
    }

    override fun queryFromCache(objectId: String): UserEntity? {
        return UserLocalDataStore().getUser(objectId)
    }

    override fun observeFromCache(objectId: String): Flowable<UserEntity> {
        return UserLocalDataStore().observeUser(objectId)
    }

    override fun mapper(): ModelMapper<UserEntity, AmityUser> {
        return UserModelMapper()
    }

    /**
     * Wrapped in fromAction, so nothing runs until subscription. The four stores are notified in
     * order, and if one throws, the rest are skipped and the Completable fails.
     */
    internal fun notifyUserUpdate(userId: String): Completable {
        return Completable.fromAction {
            MessageLocalDataStore().notifyUserUpdate(userId)
            ChannelMembershipLocalDataStore().notifyUserUpdate(userId)
            CommunityMembershipLocalDataStore().notifyUserUpdate(userId)
            FollowLocalDataStore().notifyUserUpdate(userId)
        }
    }

    fun getUserDtoByIds(userIds: List<String>): Single<EkoUserListDto> {
        return UserRemoteDataStore().getUserByIds(userIds)
    }

    /**
     * Ids are taken from the response before saving. The local store is then observed for exactly
     * those ids, so the Flowable can emit again as those cached rows change.
     */
    fun getUserByIds(userIds: List<String>): Flowable<List<AmityUser>> {
        return UserRemoteDataStore().getUserByIds(userIds)
            .flatMap {
                val objectIds = it.users.map { user -> user.userId }
                UserQueryPersister().persist(it).andThen(Single.just(objectIds))
            }
            .flatMapPublisher { ids ->
                UserLocalDataStore().getUserByIds(ids).map { users -> users.map { UserModelMapper().map(it) } }
            }
    }

    /**
     * first() fails the Single when the response holds no users. If the saved user cannot be read
     * back locally, Single.never() leaves the caller with neither success nor error.
     */
    fun updateUser(userId: String, option: UserUpdateOption): Single<AmityUser> {
        return UserRemoteDataStore().updateUser(userId, option)
            .flatMap { response ->
                val user = response.users.first()
                UserQueryPersister().persist(response).andThen(Single.just(user.userId))
            }
            .flatMap { userId ->
                getUser(userId)?.let { Single.just(it) } ?: Single.never()
            }
    }

    fun getUser(userId: String): AmityUser? {
        return UserLocalDataStore().getUser(userId)?.let { UserModelMapper().map(it) }
    }

    /**
     * The updated user is saved before the other stores are notified, so anything they reload sees
     * the new flag state.
     */
    fun flagUser(userId: String): Completable {
        return UserRemoteDataStore()
            .flagUser(userId)
            .flatMapCompletable {
                UserQueryPersister().persist(it)
                    .andThen(notifyUserUpdate(userId))
            }
    }

    fun unflagUser(userId: String): Completable {
        return UserRemoteDataStore()
            .unflagUser(userId)
            .flatMapCompletable {
                UserQueryPersister().persist(it)
                    .andThen(notifyUserUpdate(userId))
            }
    }

    /**
     * Goes to the server on every call, with nothing cached, and reads the "isFlagByMe" field from
     * the response.
     */
    fun isFlaggedByMe(userId: String): Single<Boolean> {
        return UserRemoteDataStore()
            .isFlaggedByMe(userId)
            .map { it["isFlagByMe"].asBoolean }
    }

    fun getUserPagingData(
        keyword: String?,
        sortBy: AmityUserSortOption
    ): Flowable<PagingData<AmityUser>> {
        // Pages hold 20 items, and placeholders let the list report its full size before all pages
        // load.
        val pagerConfig = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = true)
        return DynamicQueryStreamPagerCreator(
            pagingConfig = pagerConfig,
            dynamicQueryStreamMediator = UserMediator(keyword, sortBy),
            pagingSourceFactory = { UserLocalDataStore().getUserPagingSource(keyword, sortBy) },
            modelMapper = UserModelMapper()
        ).create().toV3()
    }

    fun getUserNow(userId: String): AmityUser? {
        return UserLocalDataStore().getUserNow(userId)?.let { UserModelMapper().map(it) }
    }

    /**
     * Checks only the local cache and never calls the server.
     */
    fun hasInLocal(userId: String): Boolean {
        return UserLocalDataStore().getUser(userId) != null
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 20
    }
}
