package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.data.analytics.AnalyticsRepository
import com.elvivik.socialcloud.sdk.model.core.analytics.AmityViewedType
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import io.reactivex.rxjava3.core.Flowable

/** Pages the users who viewed (reached) the item [viewedId] of type [viewedType]. */
internal class GetViewedUsersPagingDataUseCase {
    fun execute(viewedType: AmityViewedType, viewedId: String): Flowable<PagingData<AmityUser>> =
        AnalyticsRepository().getViewedUsers(viewedType, viewedId)
}
