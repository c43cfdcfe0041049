/*
 * Generic Room base for cached entities: subclasses supply the queries, and this class adds
 * transactional insert and update wrappers plus a save routine. save() reads existing rows through
 * getByIdsNow and splits the fresh list into new rows to insert and rows at least as new as the
 * cached ones to update. Each saved row gets an expiry of now plus getExpiration().
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

import com.syvavia.ekosdk.EkoObject

import org.apache.commons.lang3.NotImplementedException
import org.joda.time.DateTime
import org.joda.time.Duration

@Suppress("unused")
internal abstract class EkoObjectDao<EntityType : EkoObject> {

    @Insert
    abstract fun insertImpl(`object`: EntityType)

    @Update
    abstract fun updateImpl(`object`: EntityType)

    /**
     * Rows whose key already exists are skipped, not replaced, so a list insert never overwrites
     * cached data.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertImpl(objects: List<EntityType>)

    @Delete
    abstract fun delete(`object`: EntityType)

    @Delete
    abstract fun delete(objects: List<EntityType>)


    @Transaction
    open fun insert(`object`: EntityType) {
        insertImpl(`object`)
    }

    @Transaction
    open fun update(`object`: EntityType) {
        updateImpl(`object`)
    }

    @Deprecated("Not Solid 'transaction' when inserting multiple records. Also it's inefficient for chunk processing.")
    @Transaction
    open fun insert(objects: List<EntityType>) {
        insertImpl(objects)
    }

    /**
     * Not a transaction as a whole; each element is updated in its own transaction, so a failure
     * partway leaves the earlier rows updated.
     */
    open fun update(objects: List<EntityType>) {
        for (`object` in objects) {
            update(`object`)
        }
    }

    open fun save(freshList: List<EntityType>) {
        val listSize = freshList.size
        val ids = ArrayList<String>(listSize)
        for (entity in freshList) {
            ids.add(entity.id)
        }

        // With the base getByIdsNow, which returns an empty list, every entity counts as new and
        // is inserted.
        val existingList: List<EntityType> = getByIdsNow(ids)
        val existingMap: Map<String, EntityType> =
            existingList.associateBy { it.id }

        val listToInsert = ArrayList<EntityType>()
        val listToUpdate = ArrayList<EntityType>()

        for (entity in freshList) {
            val entityId = entity.id
            val existingEntity = existingMap[entityId]
            // Computed per entity from the current time; with the default one-minute duration, an
            // entity saved at time T expires at T plus one minute.
            val expiration: DateTime = DateTime().withDurationAdded(getExpiration(), 1)
            if (!existingMap.containsKey(entityId)) {
                entity.expiresAt = expiration
                listToInsert.add(entity)
                continue
            }

            val updatedAt = entity.updatedAt

            // An entity with a null updatedAt, or one older than the cached row, is dropped.
            // Example: cached updatedAt T and fresh T is updated; fresh T minus one second is
            // skipped.
            if (updatedAt != null && (updatedAt.isEqual(existingEntity?.updatedAt) || updatedAt.isAfter(
                    existingEntity?.updatedAt
                ))
            ) {
                entity.expiresAt = expiration
                listToUpdate.add(entity)
            }
        }

        if (listToInsert.isNotEmpty()) {
            insert(listToInsert)
        }
        if (listToUpdate.isNotEmpty()) {
            update(listToUpdate)
        }
    }

    /**
     * Subclasses needing single-row lookups override this; the base version throws, naming the
     * concrete class.
     */
    open fun getByIdNow(id: String): EntityType? {
        throw NotImplementedException(
            String.format(
                "%s not implemented getByIdNow() yet.",
                javaClass.name
            )
        )
    }

    abstract fun deleteAll()
    open fun getByIdsNow(ids: List<String>): List<EntityType> {
        return emptyList()
    }

    open fun getExpiration(): Duration {
        return Duration.standardMinutes(1)
    }
}
