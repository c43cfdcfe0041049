/*
 * Contract for loading a post's share-preview status as a nullable flow, plus an init step.
 */
package com.elvivik.socialcloud.uikit.community.sharepost

import kotlinx.coroutines.flow.Flow

interface XmSharePostPreviewFetcher {
    suspend fun fetch(postId: String): Flow<SharePostUiStatus>?
    fun init()
}
