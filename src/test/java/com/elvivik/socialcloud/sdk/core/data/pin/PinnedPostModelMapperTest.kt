/*
 * Maps one PinEntity whose fields all hold different values, so each assertion shows which entity
 * field lands in which place on the pinned post.
 */
package com.elvivik.socialcloud.sdk.core.data.pin

import com.syvavia.ekosdk.internal.data.model.PinEntity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A cached pin becomes the public pinned post: the pinned reference is the post, the target groups its fields. */
class PinnedPostModelMapperTest {

    @Test
    fun pinRowMapsToPinnedPost() {
        // The two times differ on purpose, so swapping pinnedAt and lastPinsUpdatedAt in the
        // mapper would fail the test.
        val pinnedAt = DateTime(2024, 1, 2, 3, 4)
        val updated = DateTime(2024, 1, 5, 0, 0)
        val entity = PinEntity(
            pinId = "community/c1/default/post/p1",
            referenceId = "p1",
            referenceType = "post",
            placement = "default",
            targetId = "c1",
            targetType = "community",
            pinnedBy = "u1",
            pinnedAt = pinnedAt,
            lastPinsUpdatedAt = updated
        )

        val pinned = PinnedPostModelMapper().map(entity)

        // referenceId becomes postId.
        assertEquals("p1", pinned.postId)
        assertEquals("u1", pinned.pinnedById)
        assertEquals("c1", pinned.target.targetId)
        assertEquals("community", pinned.target.targetType)
        assertEquals(updated, pinned.target.lastPinsUpdatedAt)
        // updatedAt() reports pinnedAt. lastPinsUpdatedAt goes only to the target.
        assertEquals(pinnedAt, pinned.updatedAt())
        // The mapper carries only the post id and leaves post null.
        assertNull(pinned.post)
    }
}
