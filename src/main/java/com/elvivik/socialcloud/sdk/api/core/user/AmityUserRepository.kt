package com.elvivik.socialcloud.sdk.api.core.user

import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.ExperimentalAmityApi
import com.elvivik.socialcloud.sdk.api.core.follow.AmityRelationShip
import com.elvivik.socialcloud.sdk.api.core.user.flag.AmityUserFlagger
import com.elvivik.socialcloud.sdk.api.core.user.query.AmityUserQuery
import com.elvivik.socialcloud.sdk.api.core.user.search.AmityUserSearch
import com.elvivik.socialcloud.sdk.core.data.user.UserRepository
import com.elvivik.socialcloud.sdk.core.domain.user.IsUserFlaggedByMeUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetByIdsUseCase
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.core.user.UserUpdateOption
import com.syvavia.ekosdk.internal.usecase.user.FlagUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetBlockedUsersPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetViewedUsersPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnFlagUserUseCase
import com.syvavia.ekosdk.internal.usecase.user.UserLiveObjectUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The services to manage users.
 */
class AmityUserRepository {

    /**
     * Get current user.
     *
     * @return a @@ Cold Flowable that streams the current [AmityUser]. When current user is updated, the updated [AmityUser] will be emitted.
     */
    fun getCurrentUser(): Flowable<AmityUser> = getUser(AmityCoreClient.getUserId())

    /** Changes the user's profile (the fields [option] gives); emits the updated user, as cached. */
    fun updateUser(userId: String, option: UserUpdateOption): Single<AmityUser> = UserRepository().updateUser(userId, option)

    /**
     * Get user.
     *
     * @param userId of user.
     * @return a @@ Cold Flowable that streams an [AmityUser]. When the given user is updated, the updated [AmityUser] will be emitted.
     */
    fun getUser(userId: String): Flowable<AmityUser> = UserLiveObjectUseCase().execute(userId)

    /**
     * Get users.
     *
     * @return a @@ AmityUserQuery.Builder() to query for [AmityUser].
     */
    fun getUsers(): AmityUserQuery.Builder = AmityUserQuery.Builder()

    /**
     * Search user by a display name.
     *
     * @param keyword query display name.
     * @return a [AmityUserSearch.Builder] for the given keyword.
     */
    @Deprecated(replaceWith = ReplaceWith("searchUser(displayName)"), message = "")
    fun searchUserByDisplayName(keyword: String): AmityUserSearch.Builder = searchUsers(keyword)

    /**
     * Search users by a keyword.
     *
     * @param keyword the keyword to search for.
     * @return A [AmityUserSearch.Builder] for the given keyword.
     */
    fun searchUsers(keyword: String): AmityUserSearch.Builder {
        // The keyword is set on a fresh builder, so callers can chain further search options
        // before building. The deprecated searchUserByDisplayName also lands here.
        return AmityUserSearch.Builder().keyword(keyword)
    }

    /**
     * Create a flagger for a user.
     *
     * @param userId user id to flag.
     * @return an [AmityUserFlagger] for the given user.
     */
    @Deprecated(
        replaceWith = ReplaceWith("AmityCoreClient.newUserRepository().flagUser(userId: String)"),
        message = ""
    )
    /**
     * The flagger only keeps the user id. The actual flag and unflag calls happen later, when the
     * flagger calls back into a new repository's flagUser and unflagUser.
     */
    fun report(userId: String): AmityUserFlagger = AmityUserFlagger(userId)

    /**
     * Flag a user by user id.
     *
     * @param userId to flag.
     * @return a @@ hot Completable @@ which can be either an error or success.
     */
    fun flagUser(userId: String): Completable {
        // A new use case is created per call, and the user id is passed through unchanged. The
        // deprecated AmityUserFlagger.flag also ends up here.
        return FlagUserUseCase().execute(userId)
    }

    /**
     * Unflag a user by user id.
     *
     * @param userId to unflag.
     * @return a @@ hot Completable @@ which can be either an error or success.
     */
    fun unflagUser(userId: String): Completable {
        // This mirrors flagUser with its own use case. AmityUserFlagger.unflag reaches this method
        // too.
        return UnFlagUserUseCase().execute(userId)
    }

    /**
     * Looks up whether the user with the given [userId] was flagged by the client's current user.
     *
     * @param userId the user ID to check.
     * @return a Single emitting whether the user is flagged by the current user.
     */
    @ExperimentalAmityApi
    fun isUserFlaggedByMe(userId: String): Single<Boolean> {
        // fromCallable delays the lookup until subscription and runs it again for each subscriber.
        // An exception thrown by the use case is delivered as the Single's error rather than
        // thrown to the caller.
        return Single.fromCallable { IsUserFlaggedByMeUseCase().execute(userId) }
    }

    /**
     * Get relationship.
     *
     * @return an [AmityRelationShip].
     */
    fun relationship() = AmityRelationShip()

    /**
     * Gets users who viewed a post in the client's feed.
     *
     * @param postId The id of the viewed post.
     * @return A list of [AmityUser] who viewed a post.
     * These will be represented as [AmityUser] in the [PagingData].
     */
    @Deprecated(message = "", replaceWith = ReplaceWith("getReachedUsers(postId)"))
    fun getViewedUsers(postId: String): Flowable<PagingData<AmityUser>> =
        getReachedUsers(AmityViewedType.POST, postId)

    /**
     * Get users who viewed an object in the client's feed.
     *
     * @param viewedType The type of object which has been viewed.
     * @param viewedId The id of the viewed object.
     * @return A list of [AmityUser] who viewed the object.
     * These will be represented as [AmityUser] in the [PagingData].
     */
    fun getReachedUsers(viewedType: AmityViewedType, viewedId: String): Flowable<PagingData<AmityUser>> =
        GetViewedUsersPagingDataUseCase().execute(viewedType, viewedId)

    /**
     * Gets a list of blocked users.
     *
     * @return A flow of PagingData that contains a list of [AmityUser].
     * These are blocked users and are represented as [AmityUser] in the [PagingData].
     */
    fun getBlockedUsers(): Flowable<PagingData<AmityUser>> =
        GetBlockedUsersPagingDataUseCase().execute()

    /**
     * Get batch of user object.
     *
     * @return A list of [AmityUser] based on userIds
     */
    fun getUserByIds(userIds: Set<String>): Flowable<List<AmityUser>> =
        UserGetByIdsUseCase().execute(userIds)
}
