package com.elvivik.socialcloud.uikit.community.sharepost

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Sharing a post: its preview is drawn by the renderer of its first child's type, else of its own
 * text or custom type, else by the unknown-post renderer.
 */
class SharePostContentTest {

    private fun post(id: String, dataType: String, children: List<AmityPost> = emptyList()) = AmityPost(
        id, null, "creator", null, AmityPost.TargetType.COMMUNITY, "community", null,
        AmityPost.Data.of(id, dataType, JsonObject()), children, null, AmityFeedType.PUBLISHED,
        emptyList(), false, null, DateTime(0), DateTime(0)
    )

    @Test
    fun theFirstChildDecidesTheRenderer() {
        val shared = post("p", "text", children = listOf(post("c1", "video"), post("c2", "poll")))

        assertEquals("video".hashCode(), SharePostContent.getViewType(shared))
    }

    @Test
    fun aPostWithoutChildrenIsDrawnByItsOwnTypeOrAsUnknown() {
        assertEquals("text".hashCode(), SharePostContent.getViewType(post("t", "text")))
        assertEquals("myCustomType".hashCode(), SharePostContent.getViewType(post("c", "myCustomType")))
        assertEquals("unknown".hashCode(), SharePostContent.getViewType(post("v", "video")))
    }
}
