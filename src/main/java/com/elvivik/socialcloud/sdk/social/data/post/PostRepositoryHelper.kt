package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.model.social.post.AmityPost

internal object PostRepositoryHelper {

    /** The post types of a query as one value: their apiKeys joined by commas, in list order. */
    fun convertPostTypesToString(postTypes: List<AmityPost.DataType>): String =
        postTypes.joinToString(",") { it.apiKey }
}
