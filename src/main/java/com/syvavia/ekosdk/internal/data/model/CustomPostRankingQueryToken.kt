/*
 * Builds a paging token on QueryStreamQueryToken, giving each instance a new GlobalFeedKeyCreator
 * and passing the cursors and ids straight through.
 */
package com.syvavia.ekosdk.internal.data.model

import com.elvivik.socialcloud.sdk.social.data.post.paging.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

class CustomPostRankingQueryToken(
    next: String? = null,
    previous: String? = null,
    ids: List<String> = emptyList()
): QueryStreamQueryToken(
    GlobalFeedKeyCreator(),
    next,
    previous,
    ids
)
