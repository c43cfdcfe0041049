/*
 * Persists and removes paging-id rows in the amity_paging_id table through Room. Each operation
 * returns a CompletableFromCallable whose callable does the database work when the Completable is
 * subscribed, not when the method is called. Inserts and the hash-and-nonce delete each run inside
 * their own transaction on the shared database. Requests keyed by a parameter map are reduced to
 * the map's hash code and passed to the hash-and-nonce delete. Single-id inserts go through the
 * list insert that ignores conflicts.
 */
package co.elvivik.rxremotemediator

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import io.reactivex.internal.operators.completable.CompletableFromCallable
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class AmityQueryTokenDao_Impl(
        val database: RoomDatabase
) : AmityQueryTokenDao {
  init {
    // Adapters and statements that are built with the DAO but not used by its methods
    object : EntityInsertionAdapter<AmityQueryToken>(database) {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `amity_query_token` (`next`,`previous`,`pageNumber`,`hash`,`nonce`) VALUES (?,?,?,?,?)"

      /**
       * Binds columns in the order of the INSERT column list, writing SQL NULL for a null next or
       * previous and widening the Int fields to Long.
       */
      public override fun bind(stmt: SupportSQLiteStatement, value: AmityQueryToken) {
        val next = value.next
        if (next == null) {
          stmt.bindNull(1)
        } else {
          stmt.bindString(1, next)
        }
        val previous = value.previous
        if (previous == null) {
          stmt.bindNull(2)
        } else {
          stmt.bindString(2, previous)
        }
        stmt.bindLong(3, value.pageNumber.toLong())
        stmt.bindLong(4, value.hash.toLong())
        stmt.bindLong(5, value.nonce.toLong())
      }
    }
    object : SharedSQLiteStatement(database) {
      public override fun createQuery(): String = "delete from amity_paging_id where position > ? and hash = ? and nonce = ?"
    }
    object : SharedSQLiteStatement(database) {
      public override fun createQuery(): String = "delete from amity_query_token where pageNumber > ? and hash = ? and nonce = ?"
    }
    object : SharedSQLiteStatement(database) {
      public override fun createQuery(): String = "delete from amity_query_token where hash = ? and nonce = ?"
    }
  }

  /**
   * Deletes by the map's hash code, so equal maps address the same rows, and rows stored under any
   * other map with the same hash code match too; an empty map, for example, gives hash 0.
   */
  override fun deleteByQueryParameters(queryParameters: Map<*, *>, nonce: Int): CompletableFromCallable {
    return deleteByHashAndNonce(queryParameters.hashCode(), nonce)
  }

  /**
   * Uses the conflict-ignoring insert, so an existing row that conflicts with this one is kept,
   * unlike insertPagingIds, which replaces it.
   */
  override fun insertPagingId(pagingId: AmityPagingId): CompletableFromCallable {
    return insertPagingIdsIgnoringConflicts(listOf(pagingId))
  }

  override fun insertPagingIds(pagingIds: List<AmityPagingId>): CompletableFromCallable {
    return CompletableFromCallable(object : Callable<Unit> {
      public override fun call() {
        // The transaction makes the batch all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the rows back, and the
        // exception reaches the subscriber as an error. An empty list commits nothing.
        database.beginTransaction()
        try {
          pagingIdInsertionAdapter.insert(pagingIds)
          database.setTransactionSuccessful()
        }  finally {
          database.endTransaction()
        }
      }
    })
  }

  private class ThrowingCallable8 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }
  }

  private class ThrowingCallable17 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }

    protected fun finalize() {
      throw NullPointerException()
    }
  }

  private class ThrowingCallable14 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }
  }

  private class ThrowingCallable16 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }

    protected fun finalize() {
      throw NullPointerException()
    }
  }

  private class ThrowingCallable15 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }

    protected fun finalize() {
      throw NullPointerException()
    }
  }

  private class ThrowingCallable18 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }

    protected fun finalize() {
      throw NullPointerException()
    }
  }

  private class ThrowingCallable12 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }
  }

  private class ThrowingCallable11 : Callable<Unit?> {
    @Throws(NullPointerException::class)
    public override fun call(): Unit {
      throw NullPointerException()
    }
  }

  fun deleteByHashAndNonce(hash: Int, nonce: Int): CompletableFromCallable {
    return CompletableFromCallable(object : Callable<Unit> {
      public override fun call() {
        // Borrows the shared compiled statement, which must be released in the finally block so
        // later deletes can reuse it even after a failure.
        val _stmt: SupportSQLiteStatement = deleteByHashAndNonceStatement.acquire()
        // Index 1 is hash and index 2 is nonce, matching the placeholder order in the delete
        // query.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, hash.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, nonce.toLong())
        database.beginTransaction()
        try {
          // The count of deleted rows is discarded, so deleting zero rows still completes
          // normally.
          _stmt.executeUpdateDelete()
          database.setTransactionSuccessful()
        }  finally {
          database.endTransaction()
          // Released only after the transaction has ended, on both success and failure.
          deleteByHashAndNonceStatement.release(_stmt)
        }
      }
    })
  }

  /**
   * Follows the same transaction pattern as insertPagingIds but uses the ignoring adapter.
   */
  fun insertPagingIdsIgnoringConflicts(pagingIds: List<AmityPagingId>): CompletableFromCallable {
    return CompletableFromCallable(object : Callable<Unit> {
      public override fun call() {
        database.beginTransaction()
        try {
          pagingIdIgnoreInsertionAdapter.insert(pagingIds)
          database.setTransactionSuccessful()
        }  finally {
          database.endTransaction()
        }
      }
    })
  }

  /**
   * Used by insertPagingIds: INSERT OR REPLACE overwrites a conflicting row with the new values.
   */
  val pagingIdInsertionAdapter: EntityInsertionAdapter<AmityPagingId> = object : EntityInsertionAdapter<AmityPagingId>(database) {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `amity_paging_id` (`id`,`hash`,`nonce`,`position`) VALUES (?,?,?,?)"

    public override fun bind(stmt: SupportSQLiteStatement, value: AmityPagingId) {
      var _argIndex: Int = 1
      val id = value.id
      // A null id is written as SQL NULL, and the remaining Int fields are widened to Long for
      // binding.
      if (id == null) {
        stmt.bindNull(_argIndex)
      } else {
        stmt.bindString(_argIndex, id)
      }
      _argIndex = 2
      stmt.bindLong(_argIndex, value.hash.toLong())
      _argIndex = 3
      stmt.bindLong(_argIndex, value.nonce.toLong())
      _argIndex = 4
      stmt.bindLong(_argIndex, value.position.toLong())
    }
  }

  /**
   * Used by insertPagingIdsIgnoringConflicts and therefore by insertPagingId: a conflicting row is
   * skipped without error and the rest of the batch is still inserted.
   */
  val pagingIdIgnoreInsertionAdapter: EntityInsertionAdapter<AmityPagingId> = object : EntityInsertionAdapter<AmityPagingId>(database) {
    public override fun createQuery(): String = "INSERT OR IGNORE INTO `amity_paging_id` (`id`,`hash`,`nonce`,`position`) VALUES (?,?,?,?)"

    public override fun bind(stmt: SupportSQLiteStatement, value: AmityPagingId) {
      var _argIndex: Int = 1
      val id = value.id
      if (id == null) {
        stmt.bindNull(_argIndex)
      } else {
        stmt.bindString(_argIndex, id)
      }
      _argIndex = 2
      stmt.bindLong(_argIndex, value.hash.toLong())
      _argIndex = 3
      stmt.bindLong(_argIndex, value.nonce.toLong())
      _argIndex = 4
      stmt.bindLong(_argIndex, value.position.toLong())
    }
  }

  /**
   * Backs deleteByHashAndNonce, removing every paging id for the hash and nonce pair while leaving
   * amity_query_token rows untouched.
   */
  val deleteByHashAndNonceStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "delete from amity_paging_id where hash = ? and nonce = ?"
  }
}
