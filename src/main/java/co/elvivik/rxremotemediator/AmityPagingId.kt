package co.elvivik.rxremotemediator

import androidx.room.Entity
import androidx.room.Ignore

/**
 * Places one object id at a position of a paged query. The query is named by the hash of its
 * parameters and its nonce, the same pair that AmityQueryToken uses.
 */
@Entity(tableName = "amity_paging_id", primaryKeys = ["id", "hash", "nonce"])
class AmityPagingId(
    var id: String,
    @Ignore val queryParameters: Map<String, Any?>
) {
    var hash: Int = queryParameters.hashCode()
    var nonce: Int = 0
    var position: Int = 0
}
