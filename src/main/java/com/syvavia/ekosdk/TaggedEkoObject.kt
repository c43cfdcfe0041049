package com.syvavia.ekosdk

import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags

/**
 * A cached object that carries tags; EkoTagDao keeps its tag table in step with [tags].
 */
interface TaggedEkoObject {
    val tags: AmityTags
}
