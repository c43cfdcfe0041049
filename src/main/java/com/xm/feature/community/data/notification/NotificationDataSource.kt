package com.xm.feature.community.data.notification

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.xm.feature.community.data.notification.response.NotificationHistoryData
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Singleton

@Singleton
class NotificationDataSource @javax.inject.Inject constructor(
    private val api: Lazy<CommunityNotificationApi>
) : PagingSource<Long, NotificationHistoryData>() {

    /**
     * A null key makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<Long, NotificationHistoryData>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, NotificationHistoryData> = try {
        val startFromId = params.key
        // params.key is null on the initial load, which requests the first page.
        // The API is made on first use from the SDK's stored endpoint, a database read that Room
        // refuses on the main thread, where the screen loads its pages.
        val response = withContext(Dispatchers.IO) { api.get() }.getNotificationHistory(startFromId)
        LoadResult.Page(
            data = response.data,
            prevKey = startFromId,
            nextKey = response.nextPage
        )
    } catch (throwable: Throwable) {
        Timber.tag("[Community Notifications]").e(throwable, "Error during get notifications history")
        // Returning Error instead of throwing lets Paging expose a retryable error state.
        LoadResult.Error(throwable)
    }
}
