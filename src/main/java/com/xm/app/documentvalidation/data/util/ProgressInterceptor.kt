/*
 * Lets an OkHttp client report upload progress. When a request's "Tag" header holds a UUID, its
 * body is wrapped in ProgressRequestBody, which publishes percentages under that id to the shared
 * subject. Requests without a body or without the header proceed unchanged.
 */
package com.xm.app.documentvalidation.data.util

import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val progressSubject: PublishSubject<Progress>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        // The tag header carries the id under which upload progress is reported
        val uploadId = request.header(TRACKABLE_REQUEST_TAG_HEADER)?.let { UUID.fromString(it) }

        return if (body != null && uploadId != null) {
            // The rebuilt request keeps the same method and headers and swaps only the body, so
            // progress is counted while OkHttp writes it.
            val progressRequest = request
                .newBuilder()
                .method(request.method, ProgressRequestBody(uploadId, body, progressSubject))
                .build()

            chain.proceed(progressRequest)
        } else {
            chain.proceed(request)
        }
    }

    companion object {

        const val TRACKABLE_REQUEST_TAG_HEADER = "Tag"
    }
}
