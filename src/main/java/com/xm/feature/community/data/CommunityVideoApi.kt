/*
 * Retrofit endpoint that deletes a video stream by id and expects no body back.
 */
package com.xm.feature.community.data

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.DELETE
import retrofit2.http.Path

interface CommunityVideoApi {

    @DELETE("api/v3/video-streaming/{streamId}")
    fun deleteStream(@Path("streamId") streamId: String): Completable
}
