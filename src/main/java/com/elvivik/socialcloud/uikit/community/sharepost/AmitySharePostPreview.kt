package com.elvivik.socialcloud.uikit.community.sharepost

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object AmitySharePostPreview {

    /**
     * Default instance of the fetcher to be used in the preview slot.
     **/
    var fetcher: XmSharePostPreviewFetcher = object : XmSharePostPreviewFetcher {

        // Keeps the preview on its initial placeholder until a real fetcher is assigned.
        override suspend fun fetch(postId: String): StateFlow<SharePostUiStatus> =
            MutableStateFlow(SharePostUiStatus.Initial)

        override fun init() {}
    }

}
