package co.elvivik.rxremotemediator

import androidx.room.Entity
import androidx.room.Ignore

/**
 * One fetched page of a paged query: its page tokens and the ids it returned. Rows are keyed by
 * the hash of the query parameters, the query's nonce and the page number.
 */
@Entity(tableName = "amity_query_token", primaryKeys = ["hash", "nonce", "pageNumber"])
open class AmityQueryToken(
    @Ignore val queryParameters: Map<String, Any?>,
    @Ignore val primaryKeys: List<String>,
    var next: String?,
    var previous: String?
) {
    var pageNumber: Int = 0
    var hash: Int = queryParameters.hashCode()
    var nonce: Int = 0
}
