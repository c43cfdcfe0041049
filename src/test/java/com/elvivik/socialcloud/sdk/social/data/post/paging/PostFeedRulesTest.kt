/*
 * Checks two separate rules. One is the SQL filter that CommunityPostKeyCreator builds over cached
 * post rows. The other is how AmityPost.Data.of picks a content class from a data-type string. The
 * filter checks use contains, so they pin single clauses only.
 */
package com.elvivik.socialcloud.sdk.social.data.post.paging

import com.elvivik.socialcloud.sdk.model.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.model.social.post.AmityPost
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which cached posts a community feed shows, and how a post's content is read from its data. */
class PostFeedRulesTest {

    @Test
    fun communityFeedWithoutTypesShowsParentPostsOfThatFeedOnly() {
        // The arguments are the community id (with a quote, to test escaping), the sort, the
        // deleted flag, the feed type and the data types.
        val filter = CommunityPostKeyCreator("c'1", "lastCreated", false, AmityFeedType.PUBLISHED, emptyList())
            .getFilterQuery()

        assertTrue(filter.contains("post.targetType = 'community'"))
        assertTrue(filter.contains("post.targetId = 'c''1'"))
        // The feed type is compared by its apiKey, not by the enum name.
        assertTrue(filter.contains("post.feedType = '${AmityFeedType.PUBLISHED.apiKey}'"))
        assertTrue(filter.contains("post.isDeleted = 0"))
        // An empty type list restricts the feed to parent posts.
        assertTrue(filter.contains("post.parentPostId is null"))
    }

    @Test
    fun communityFeedWithTypesShowsChildPostsOfThoseTypes() {
        val filter = CommunityPostKeyCreator("c1", "lastCreated", null, AmityFeedType.PUBLISHED,
            listOf(AmityPost.DataType.IMAGE, AmityPost.DataType.VIDEO)).getFilterQuery()

        // A non-empty type list becomes an IN clause of lower-case keys, and the parent-post
        // clause is dropped.
        assertTrue(filter.contains("post.postDataType IN ('image', 'video')"))
        assertFalse(filter.contains("parentPostId is null"))
        // A null deleted flag adds no isDeleted clause, unlike false, which adds isDeleted = 0.
        assertFalse(filter.contains("isDeleted"))
    }

    @Test
    fun postContentFollowsItsDataTypeAndUnknownTypesAreCustom() {
        // One JSON object holds both fields. Each content class reads only the field its type
        // needs.
        val data = JsonObject().apply {
            addProperty("text", "hello")
            addProperty("pollId", "p1")
        }

        assertEquals("hello", (AmityPost.Data.of("1", "text", data) as AmityPost.Data.TEXT).text)
        assertEquals("p1", (AmityPost.Data.of("1", "poll", data) as AmityPost.Data.POLL).pollId)
        // An unrecognised type such as "quiz" gives CUSTOM, which keeps the raw type string.
        val custom = AmityPost.Data.of("1", "quiz", data) as AmityPost.Data.CUSTOM
        assertEquals("quiz", custom.dataType)
        // "video" counts as an attachment type and "poll" does not.
        assertTrue(AmityPost.DataType.isAttachmentType("video"))
        assertFalse(AmityPost.DataType.isAttachmentType("poll"))
    }
}
