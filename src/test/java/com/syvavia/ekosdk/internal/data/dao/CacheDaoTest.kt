/*
 * Exercises the Room DAOs of UserDatabase against a fresh in-memory database built before each
 * test and closed after it. Each test seeds rows through one DAO and queries them back through it,
 * checking composite keys, id filters, aggregates and the first value of Rx streams. Stream
 * queries are read with blockingGet or blockingFirst on the test thread; the two latest-item
 * queries are bounded by a timeout so a stream that never emits fails instead of hanging. The
 * tagsOf helper reads message_tag with raw SQL, so the tag test sees the table as written.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.elvivik.socialcloud.sdk.model.core.unread.Unread
import com.google.gson.JsonObject
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.internal.data.model.EkoMessageTag
import com.syvavia.ekosdk.internal.ChannelUnreadInfoEntity
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.SubChannelUnreadInfoEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.PostEntity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The local cache: the DAO implementations over UserDatabase's schema. */
@RunWith(RobolectricTestRunner::class)
class CacheDaoTest {

    private lateinit var db: UserDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the tests call DAOs and block on their results directly on
        // the test thread instead of a background executor.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), UserDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        // Closing discards the in-memory database, so no rows carry over to the next test.
        db.close()
    }

    /**
     * Every reaction is on post p1 and both timestamps are now; only id, reaction name and user
     * vary.
     */
    private fun reaction(id: String, name: String, user: String) =
        EkoReactionEntity(id, "post", "p1", name, user, DateTime(), DateTime())

    @Test
    fun aReactionIsFoundAndDeletedByItsFullKeyOnly() {
        val dao = db.reactionDao()
        // Two rows share user u1 and two share the name like, so a lookup or delete matching only
        // part of the key would hit the wrong row or several.
        dao.insert(listOf(reaction("r1", "like", "u1"), reaction("r2", "love", "u1"), reaction("r3", "like", "u2")))

        // The key is reference type, reference id, reaction name and user; only r1 matches all
        // four.
        assertEquals("r1", dao.getReactionByReferenceAndReactionName("post", "p1", "like", "u1").blockingGet()!!.reactionId)

        dao.deleteByPrimaryKey("post", "p1", "like", "u1")

        // After the delete the same lookup yields null through blockingGet.
        assertNull(dao.getReactionByReferenceAndReactionName("post", "p1", "like", "u1").blockingGet())
        // r2 (another name) and r3 (another user) remain, so the delete removed only the exact
        // key.
        assertEquals(setOf("r2", "r3"), dao.getAllByReferenceTypeAndReferenceId("post", "p1").map { it.reactionId }.toSet())
    }

    @Test
    fun deletedSubChannelIdsAreTheGivenOnesMarkedDeleted() {
        val dao = db.subChannelUnreadInfoDao()
        // s1 and s3 are marked deleted and s2 is not; s1 and s2 belong to channel c1, s3 to c2.
        dao.save(listOf(
            SubChannelUnreadInfoEntity().apply { subChannelId = "s1"; channelId = "c1"; isDeleted = true },
            SubChannelUnreadInfoEntity().apply { subChannelId = "s2"; channelId = "c1"; isDeleted = false },
            SubChannelUnreadInfoEntity().apply { subChannelId = "s3"; channelId = "c2"; isDeleted = true }
        ))

        // s2 is not deleted, unknown has no row and s3 is not asked for, so s1 alone comes back.
        assertEquals(listOf("s1"), dao.getDeletedIds(listOf("s1", "s2", "unknown")))

        // Removing channel c1 drops s1 and s2; s3 in c2 remains and is the only deleted id left
        // among those asked.
        dao.deleteByChannelId("c1")
        assertEquals(listOf("s3"), dao.getDeletedIds(listOf("s1", "s2", "s3")))
    }

    @Test
    fun unreadOfAllChannelsSumsCountsAndAnyMention() {
        val dao = db.channelUnreadInfoDao()
        // With no rows the query still emits a total of zero unread and no mention, rather than no
        // value, which would make blockingFirst fail.
        assertEquals(Unread(0, false), dao.getTotalChannelsUnreadInfo().blockingFirst())

        dao.insert(listOf(
            ChannelUnreadInfoEntity().apply { channelId = "c1"; unreadCount = 2 },
            ChannelUnreadInfoEntity().apply { channelId = "c2"; unreadCount = 5; isMentioned = true }
        ))

        // Counts are summed, 2 + 5 = 7, and one mentioned channel is enough to set the mention
        // flag.
        assertEquals(Unread(7, true), dao.getTotalChannelsUnreadInfo().blockingFirst())
    }

    /**
     * Smallest tagged object EkoTagDao.update accepts: its id is the given key and its tags are
     * the given ones.
     */
    private class Tagged(private val key: String, override var tags: AmityTags) : EkoObject(), TaggedEkoObject {
        override fun getId(): String = key
    }

    private fun tagsOf(messageId: String): Set<String> {
        // Reads the table with SQL instead of the DAO, so the check does not depend on the DAO's
        // own queries.
        val cursor = db.openHelper.readableDatabase.query("SELECT tagName FROM message_tag WHERE messageId = ?", arrayOf<Any?>(messageId))
        val tags = mutableSetOf<String>()
        while (cursor.moveToNext()) tags += cursor.getString(0)
        cursor.close()
        return tags
    }

    @Test
    fun tagRowsFollowTheObjectsCurrentTags() {
        val dao = db.messageTagDao()
        // m1 starts with a and b, m2 with a, so tag a has rows for two messages.
        EkoTagDao.update(Tagged("m1", AmityTags(listOf("a", "b"))), dao, EkoMessageTag.factory)
        EkoTagDao.update(Tagged("m2", AmityTags(listOf("a"))), dao, EkoMessageTag.factory)

        // Updating m1 to b and c must drop its a, keep b and add c.
        EkoTagDao.update(Tagged("m1", AmityTags(listOf("b", "c"))), dao, EkoMessageTag.factory)

        assertEquals(setOf("b", "c"), tagsOf("m1"))
        // m2's row for a is untouched by the update of m1.
        assertEquals(setOf("a"), tagsOf("m2"))
    }

    @Test
    fun aNewPostOfATypedFeedIsSeenBeforeAnyPageIsRecorded() {
        val post = PostEntity().apply {
            // Target id, target type and data type match the filters passed to getLatestPost
            // below; updatedAt is set a minute ahead of now.
            targetType = "community"; targetId = "c1"; postDataType = "image"; updatedAt = DateTime().plusMinutes(1)
        }
        db.postDao().insert(post)

        // The remaining arguments are passed as they stand; timeout makes the test fail after 5
        // seconds instead of hanging if the stream never emits.
        val latest = db.postDao().getLatestPost("c1", "community", null, listOf("image"), 1, 107, null)
            .timeout(5, TimeUnit.SECONDS).blockingFirst()

        // Compared by postId, the key that identifies the inserted row.
        assertEquals(post.postId, latest.postId)
    }

    @Test
    fun aNewCommentIsSeenBeforeAnyPageIsRecorded() {
        val comment = CommentEntity(referenceType = "post", referenceId = "p1").apply { updatedAt = DateTime().plusMinutes(1) }
        db.commentDao().insert(comment)

        // The same timeout guard as for posts, for the comment stream of post p1.
        val latest = db.commentDao().getLatestComment("post", "p1", null, null, 1, 110)
            .timeout(5, TimeUnit.SECONDS).blockingFirst()

        assertEquals(comment.commentId, latest.commentId)
    }

    @Test
    fun aFileReadBackFromTheCacheEqualsTheSavedOne() {
        val file = EkoFileEntity().apply {
            type = "image"; fileUrl = "https://files.invalid/a.jpg"; attributes = JsonObject().apply { addProperty("name", "a.jpg") }
        }
        db.fileDao().insert(file)

        // Whole-entity equality, the attributes JsonObject included, shows every saved field reads
        // back unchanged; getByIdNow returns the entity itself, not a stream.
        assertEquals(file, db.fileDao().getByIdNow(file.fileId))
    }
}
