/*
 * Global feed paging token that hands its optional next and previous cursors and id list, empty by
 * default, to QueryStreamQueryToken with a GlobalFeedKeyCreator.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.social.data.post.paging.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

class GlobalFeedQueryToken(
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()
) : QueryStreamQueryToken(GlobalFeedKeyCreator(), next, previous, ids)
