/*
 * Checks the SQL that AmityPagingDao.generateSqlQuery builds against an in-memory SQLite database
 * holding a paging-id table and a post table. setUp writes four posts and five paging ids, only
 * three of which match the tested query's hash and nonce; each test runs the generated query and
 * compares the post ids in cursor order.
 */
package co.elvivik.rxremotemediator

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The paging DAOs read a paged query's rows through AmityPagingDao.generateSqlQuery: a row belongs
 * to the query when its key is among the query's paging ids (hash of the query parameters and
 * nonce), in paged-in order unless sort columns are given.
 */
@RunWith(RobolectricTestRunner::class)
class AmityPagingDaoTest {

    private lateinit var helper: SupportSQLiteOpenHelper
    private lateinit var db: SupportSQLiteDatabase
    /**
     * An anonymous implementation with no overrides, so the interface's own generateSqlQuery is
     * what runs.
     */
    private val dao = object : AmityPagingDao<Any> {}
    private val query = mapOf<String, Any?>("communityId" to "c1", "isDeleted" to false)

    @Before
    fun setUp() {
        // A null name makes the helper open an in-memory database, created fresh for each test and
        // discarded on close.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE `amity_paging_id` (`id` TEXT NOT NULL, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`, `hash`, `nonce`))")
                    db.execSQL("CREATE TABLE `post` (`postId` TEXT NOT NULL, `createdAt` TEXT, `isDeleted` INTEGER NOT NULL, `syncState` TEXT NOT NULL, PRIMARY KEY(`postId`))")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        helper = FrameworkSQLiteOpenHelperFactory().create(configuration)
        db = helper.writableDatabase
        insertPost("p1", "2024-01-01T10:00:00.000Z", deleted = false, state = "synced")
        insertPost("p2", "2024-01-03T10:00:00.000Z", deleted = true, state = "synced")
        insertPost("p3", "2024-01-02T10:00:00.000Z", deleted = false, state = "failed")
        insertPost("p4", "2024-01-04T10:00:00.000Z", deleted = false, state = "synced")
        // Positions 2, 3 and 1 for p1, p2 and p3 make the paged-in order p3, p1, p2, which differs
        // from both id order and createdAt order.
        insertPagingId("p1", query, 7, 2)
        insertPagingId("p2", query, 7, 3)
        insertPagingId("p3", query, 7, 1)
        // same ids under another nonce or other parameters belong to other queries
        insertPagingId("p4", query, 8, 1)
        insertPagingId("p4", mapOf("communityId" to "c2", "isDeleted" to false), 7, 4)
    }

    @After
    fun tearDown() {
        helper.close()
    }

    @Test
    fun rowsOfTheQueryComeInPagedInOrder() {
        // Ascending with no sort column or filter: rows follow their position, and p4, stored only
        // under nonce 8 or another hash, is left out.
        val sql = dao.generateSqlQuery("post", "postId", emptyMap(), query, 7, AmityPagingDao.Order.ASC, null as String?, null)

        assertEquals(listOf("p3", "p1", "p2"), ids(sql))
    }

    @Test
    fun filterAndSortColumnApply() {
        // The filter drops deleted p2; the rest sort by createdAt descending, so p3, with the
        // later createdAt, comes before p1.
        val sql = dao.generateSqlQuery(
            "post", "postId", emptyMap(), query, 7, AmityPagingDao.Order.DESC, "createdAt", "post.isDeleted = 0"
        )

        assertEquals(listOf("p3", "p1"), ids(sql))
    }

    @Test
    fun syncStateRanksBeforeTheColumnSort() {
        // The enum sorting ranks failed before syncing before synced, so failed p3 leads; synced
        // p2 and p1 then follow by createdAt descending.
        val sortings = listOf(
            AmityPagingDao.Sorting.Enum("post", listOf("failed", "syncing", "synced")),
            AmityPagingDao.Sorting.Column("post", "createdAt", AmityPagingDao.Order.DESC)
        )
        val sql = dao.generateSqlQuery("post", "postId", emptyMap(), query, 7, AmityPagingDao.Order.DESC, sortings, null)

        assertEquals(listOf("p3", "p2", "p1"), ids(sql))
    }

    @Test
    fun additionalPrimaryKeysNarrowTheRows() {
        // isDeleted = true as an extra key leaves only p2, the one deleted post among the query's
        // rows.
        val sql = dao.generateSqlQuery(
            "post", "postId", mapOf("isDeleted" to true), query, 7, AmityPagingDao.Order.ASC, null as String?, null
        )

        assertEquals(listOf("p2"), ids(sql))
    }

    /**
     * Reads postId from each row in the order the cursor returns it.
     */
    private fun ids(sql: androidx.sqlite.db.SupportSQLiteQuery): List<String> {
        val result = mutableListOf<String>()
        db.query(sql).use { cursor ->
            while (cursor.moveToNext()) result.add(cursor.getString(cursor.getColumnIndexOrThrow("postId")))
        }
        return result
    }

    private fun insertPost(id: String, createdAt: String, deleted: Boolean, state: String) {
        db.execSQL(
            "INSERT INTO post (postId, createdAt, isDeleted, syncState) VALUES (?, ?, ?, ?)",
            arrayOf<Any>(id, createdAt, if (deleted) 1 else 0, state)
        )
    }

    /**
     * The hash column is Map.hashCode of the parameters, so a row matches the test's query only if
     * the DAO derives its hash the same way.
     */
    private fun insertPagingId(id: String, parameters: Map<String, Any?>, nonce: Int, position: Int) {
        db.execSQL(
            "INSERT INTO amity_paging_id (id, hash, nonce, position) VALUES (?, ?, ?, ?)",
            arrayOf<Any>(id, parameters.hashCode(), nonce, position)
        )
    }
}
