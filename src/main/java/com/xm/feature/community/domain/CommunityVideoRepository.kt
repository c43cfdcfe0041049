/*
 * Deletes one community video by its id, reporting success or failure as a Completable.
 */
package com.xm.feature.community.domain

import io.reactivex.rxjava3.core.Completable

interface CommunityVideoRepository {
    fun deleteVideo(videoId: String): Completable
}
