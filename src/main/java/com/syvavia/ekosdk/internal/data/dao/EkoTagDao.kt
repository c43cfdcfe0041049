package com.syvavia.ekosdk.internal.data.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.TaggedEkoObject
import com.syvavia.ekosdk.internal.data.model.EkoTagObject

/**
 * Base of the tag DAOs: keeps the tag rows of a tagged object in step with its current tags.
 */
internal abstract class EkoTagDao<T : EkoTagObject> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(tags: List<T>)

    /** Deletes the tags of [id] that are not in [tags]. */
    abstract fun retainAll(id: String, tags: Array<String>)

    companion object {

        fun <E, T : EkoTagObject> update(
            objects: List<E>,
            dao: EkoTagDao<T>,
            factory: EkoTagObject.EkoTagFactory<T>
        ) where E : EkoObject, E : TaggedEkoObject {
            for (item in objects) {
                update(item, dao, factory)
            }
        }

        /**
         * Inserts one row per tag of [item], then deletes its rows for tags it no longer has.
         */
        fun <E, T : EkoTagObject> update(
            item: E,
            dao: EkoTagDao<T>,
            factory: EkoTagObject.EkoTagFactory<T>
        ) where E : EkoObject, E : TaggedEkoObject {
            val tags = item.tags.toTypedArray()
            dao.insert(tags.map { factory.create(item.id, it) })
            dao.retainAll(item.id, tags)
        }
    }
}
