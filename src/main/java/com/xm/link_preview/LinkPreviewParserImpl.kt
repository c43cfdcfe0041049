/*
 * Fetches a link's Open Graph data through OpenGraphParser, using a cache built from the
 * application context, and turns the outcome into a LinkPreviewUiState for the caller's callback.
 * A parser error, or a result without a title or image, is reported as Error. Any other result
 * becomes Success with the title, the optional description and the image.
 */
package com.xm.link_preview

import android.content.Context
import android.net.Uri
import com.kedia.ogparser.OpenGraphCacheProvider
import com.kedia.ogparser.OpenGraphCallback
import com.kedia.ogparser.OpenGraphParser
import com.kedia.ogparser.OpenGraphResult
import com.xm.contract.link_preview.LinkPreviewParser
import com.xm.contract.link_preview.entity.LinkPreviewUiState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
internal class LinkPreviewParserImpl @Inject constructor(
    @ApplicationContext val context: Context
) : LinkPreviewParser {

    override fun parse(linkUrl: String, callback: (uiState: LinkPreviewUiState) -> Unit) {
        OpenGraphParser(
            object : OpenGraphCallback {
                override fun onError(error: String) {
                    Timber.tag(TAG).e("Error parsing link: Null or empty response from the server")
                    callback.invoke(LinkPreviewUiState.Error)
                }

                override fun onPostResponse(openGraphResult: OpenGraphResult) {
                    Timber.tag(TAG).d("OpenGraphResult: $openGraphResult")

                    val title = openGraphResult.title
                    val imageUrl = openGraphResult.image

                    // A preview needs both a title and an image; description may be absent and is
                    // passed on as it is.
                    if (title == null || imageUrl == null) {
                        callback.invoke(LinkPreviewUiState.Error)
                        return
                    }

                    // The domain comes from the requested linkUrl rather than from the result: it
                    // is the host Uri.parse finds, or an empty string when there is none.
                    val uiState = LinkPreviewUiState.Success(
                        title = title,
                        description = openGraphResult.description,
                        domain = Uri.parse(linkUrl).host.orEmpty(),
                        imageUrl = imageUrl,
                        linkUrl = linkUrl
                    )

                    Timber.tag(TAG).d("uiState is: $uiState")
                    callback.invoke(uiState)
                }
            },
            OpenGraphCacheProvider(context)
        ).parse(linkUrl)
    }

    private companion object {
        const val TAG = "LinkPreviewParser"
    }
}
