/*
 * Records that a community belongs to a category as a Room row keyed by both ids. A community can
 * sit in many categories, but each community and category pairing is a single row.
 */
package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

@Entity(
    primaryKeys = ["communityId", "categoryId"]
)
internal data class EkoCategoryEntity(
    val communityId: String,
    val categoryId: String
) : EkoCategoryObject() {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        // Data classes are final, so this exact-class check accepts only this type.
        if (other.javaClass != EkoCategoryEntity::class.java) {
            return false
        }
        val entity = other as EkoCategoryEntity
        return Objects.equal(communityId, entity.communityId)
                && Objects.equal(categoryId, entity.categoryId)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(communityId, categoryId)
    }

    override fun toString(): String {
        return MoreObjects.toStringHelper(this)
            .add("communityId", communityId)
            .add("categoryId", categoryId)
            .toString()
    }

    companion object {

        /**
         * Passes both ids straight to the constructor. Unlike the membership entities, no id check
         * runs here.
         */
        @JvmStatic
        fun create(communityId: String, categoryId: String): EkoCategoryEntity {
            return EkoCategoryEntity(communityId, categoryId)
        }
    }
}
