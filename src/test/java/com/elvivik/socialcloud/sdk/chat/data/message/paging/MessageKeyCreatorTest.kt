/*
 * Builds MessageKeyCreator instances through one helper that fixes the sub-channel id and tags and
 * changes only the parent, deleted, type and sort options. It then checks two outputs: the SQL
 * filter text and the key map. The filter checks use contains, so they pin single clauses but not
 * their order or how they are joined.
 */
package com.elvivik.socialcloud.sdk.chat.data.message.paging

import com.elvivik.socialcloud.sdk.api.chat.message.query.AmityMessageQuerySortOption
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The message query key: the cached rows a message page reads are limited to the sub-channel (and
 * parent, deleted state, type when asked), and two queries that differ in any option get different
 * keys.
 */
class MessageKeyCreatorTest {

    /**
     * The sub-channel id contains a single quote so that escaping can be checked. By default sort
     * is the first enum constant, and the parent, deleted and type options are off.
     */
    private fun creator(
        parentId: String? = null,
        filterByParent: Boolean = false,
        isDeleted: Boolean? = null,
        dataType: String? = null,
        sort: AmityMessageQuerySortOption = AmityMessageQuerySortOption.values().first()
    ) = MessageKeyCreator(
        "sub'1", filterByParent, parentId, AmityTags(listOf("a")), AmityTags(), isDeleted, sort, dataType, null
    )

    @Test
    fun filterNamesTheSubChannelWithQuotesEscaped() {
        val filter = creator().getFilterQuery()
        // The quote is doubled, as SQL string literals require: sub'1 becomes 'sub''1'.
        assertTrue(filter.contains("message.subChannelId = 'sub''1'"))
        // With filterByParent false and isDeleted null, no clause on either column is added.
        assertFalse(filter.contains("parentId"))
        assertFalse(filter.contains("isDeleted"))
    }

    @Test
    fun parentDeletedAndTypeNarrowTheRowsWhenAsked() {
        val filter = creator(parentId = null, filterByParent = true, isDeleted = false, dataType = "text").getFilterQuery()
        // When filterByParent is true and parentId is null, the filter selects top-level messages
        // with "is null". In SQL, "= null" would match no rows.
        assertTrue(filter.contains("message.parentId is null"))
        // isDeleted = false is written as the integer 0.
        assertTrue(filter.contains("message.isDeleted = 0"))
        assertTrue(filter.contains("message.type = 'text'"))

        val withParent = creator(parentId = "p", filterByParent = true).getFilterQuery()
        assertTrue(withParent.contains("message.parentId = 'p'"))
    }

    @Test
    fun differentOptionsGiveDifferentKeys() {
        // Two creators with the same options give equal maps, so toMap can work as a stable key.
        // Changing a single option changes the map.
        assertEquals(creator().toMap(), creator().toMap())
        assertNotEquals(creator().toMap(), creator(isDeleted = true).toMap())
        assertNotEquals(creator().toMap(), creator(dataType = "image").toMap())
    }
}
