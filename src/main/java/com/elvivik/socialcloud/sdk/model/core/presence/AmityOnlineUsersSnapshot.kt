package com.elvivik.socialcloud.sdk.model.core.presence

import com.elvivik.socialcloud.sdk.core.data.presence.PresenceRepository
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetByIdsUseCase
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.joda.time.DateTime

/**
 * A paginated snapshot of the users that are online at fetch time.
 * The presence list is fetched once and is not updated live.
 */
class AmityOnlineUsersSnapshot internal constructor() {

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * Fetches the online users, loads the first page and then emits the snapshot.
         */
        internal fun create(): Single<AmityOnlineUsersSnapshot> {
            val snapshot = AmityOnlineUsersSnapshot()
            // The snapshot is emitted only after the presence list is fetched and the first page
            // has loaded.
            return snapshot.getOnlineUsers()
                .toSingle { snapshot }
        }
    }

    private var userPresences: List<AmityUserPresence> = ArrayList()
    private var currentPage = 0
    private var fetchedAt: DateTime = DateTime()

    val users: MutableList<AmityUser> = mutableListOf()

    /**
     * Whether there are more pages to load.
     */
    fun canLoadMore(): Boolean {
        // Compares the loaded pages with fetched presences, so a page that resolves fewer users
        // than ids does not keep this true.
        return (currentPage + 1) * PAGE_SIZE < userPresences.size
    }

    fun getFetchedAt(): DateTime = fetchedAt

    /**
     * Loads the users of the current page and appends them to [users].
     */
    private fun loadPage(): Completable {
        val presences = getPaginatedUserPresences()
        return Completable.fromAction {
            val userIds = presences.map { it.userId }.toSet()
            val pageUsers = getUsersByIds(userIds)
            users.addAll(pageUsers)
        }
    }

    /**
     * Loads the next page of results.
     */
    fun loadMore(): Completable {
        if (!canLoadMore()) return Completable.complete()

        // Must come before loadPage, which slices by currentPage as soon as it is called, not on
        // subscribe.
        currentPage++
        return loadPage()
    }

    /**
     * Fetches the online user presence data.
     */
    private fun getOnlineUsers(): Completable {
        return PresenceRepository()
            .getOnlineUsers()
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { presences ->
                userPresences = presences
                // Taken when the presence list arrives, replacing the value set at construction.
                fetchedAt = DateTime()
                loadPage()
            }
    }

    private fun getPaginatedUserPresences(): List<AmityUserPresence> {
        if (userPresences.isEmpty()) return emptyList()

        val totalSize = userPresences.size
        // Clamped to the last index so subList stays valid; with 45 presences, page 2 gives 40..45
        // and page 3 gives 44..45.
        val startIndex = (currentPage * PAGE_SIZE).coerceAtMost(totalSize - 1)
        val endIndex = (startIndex + PAGE_SIZE).coerceAtMost(totalSize)
        return userPresences.subList(startIndex, endIndex)
    }

    private fun getUsersByIds(userIds: Set<String>): List<AmityUser> {
        if (userIds.isEmpty()) return emptyList()
        // Blocks until the first emission; an empty stream gives an empty page and an error is thrown.
        return UserGetByIdsUseCase().execute(userIds)
            .subscribeOn(Schedulers.io())
            .blockingFirst(emptyList())
    }

}
