/*
 * Sets up the social SDK's post rendering and network logging when constructed, and wraps the
 * SDK's login and push setup. The init block swaps in the app's post renderers and subscribes to
 * the SDK's network activity stream. Failed HTTP calls are logged with a curl rendering, the error
 * body and the server header, and successful ones through logCurlRequest, both via the companion's
 * loggers. Push setup is forwarded to a private NotificationHelper.
 */
package com.xm.feature.community.data

import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.uikit.community.utils.NotificationHelper
import com.elvivik.socialcloud.uikit.social.AmitySocialUISettings
import com.syvavia.ekosdk.internal.api.http.AmityNetworkActivity
import com.trading.common.net.interceptor.buildCurl
import com.trading.common.net.interceptor.logCurlRequest
import com.xm.feature.community.entity.XmPostViewHolderProvider
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import java.nio.charset.Charset
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class AmityClientWrapper(
    private val postViewHolderProvider: Lazy<XmPostViewHolderProvider>
) : NotificationHelper {

    private val notificationHelper = NotificationHelper()

    init {
        // The app's post renderers replace the kit's defaults; built on the first post shown.
        AmitySocialUISettings.setPostRenderers {
            postViewHolderProvider.get().run {
                listOf(
                    xmTextViewHolder, xmPollViewHolder, xmImageViewHolder, xmHorizontalOneImageViewHolder,
                    xmVideoViewHolder, xmFileViewHolder, xmLivestreamViewHolder
                )
            }
        }
        // Only HTTP activities are inspected and all other kinds pass through. The returned
        // Disposable is not stored, so logging runs from construction onward.
        AmityCoreClient
            .observeNetworkActivities()
            .doOnNext { networkActivity ->
                // log network activity
                if (networkActivity is AmityNetworkActivity.HTTP) {
                    val response: Response = networkActivity.response
                    val request: Request = response.request
                    // Any status from 400 up counts as a failure. A 404 on GET /v3/posts logs
                    // "[Amity] API failed 404 GET /v3/posts" with the extras map.
                    if (response.code >= 400) {// bad response
                        responseErrorLogger.invoke(
                            "[Amity] API failed ${response.code} ${request.method} ${request.url.pathSegments.joinToString("/", prefix = "/")}", mapOf(
                                "curl" to runCatching { request.buildCurl() }.let {
                                    // If building the curl throws, the exception text is logged in
                                    // its place.
                                    it.exceptionOrNull()?.let { "Unable to generate curl: ${it.message}" } ?: it.getOrNull()
                                },
                                "errorBody" to response.body?.let { body ->
                                    runCatching {
                                        body.source().apply {
                                            // Pulls the whole body into the source's buffer and
                                            // reads a clone, so the original buffer stays
                                            // unconsumed. The charset comes from Content-Type with
                                            // a UTF-8 fallback, and a read failure yields null.
                                            this.request(Long.MAX_VALUE)
                                        }.buffer.clone().readString(body.contentType()?.charset() ?: Charset.forName("UTF-8"))
                                    }.getOrNull()
                                },
                                "errorServer" to response.headers["server"]
                            )
                        )
                    } else {// good response
                        request.logCurlRequest(responseSuccessLogger)
                    }
                }
            }
            .doOnError {
                Timber.e(it)
            }
            .subscribe()
    }

    override fun initFcmNotification(fcmToken: String): Completable = notificationHelper.initFcmNotification(fcmToken)

    /** Opens the social SDK's session for the community profile with the token the community server gave. */
    fun login(profileId: String, amityAuthToken: String): Completable =
        AmityCoreClient.login(profileId)
            .authToken(amityAuthToken)
            .build()
            .submit()

    companion object {
        // Both loggers write at info level with the same prefix, so failures and successes differ
        // only in their message.
        private val responseErrorLogger: (String, Map<String, String?>) -> Unit = { message, extras ->
            Timber.i("AmityClient: $message $extras")
        }

        private val responseSuccessLogger: (String, Map<String, String?>) -> Unit = { message, extras ->
            Timber.i("AmityClient: $message $extras")
        }

    }
}
