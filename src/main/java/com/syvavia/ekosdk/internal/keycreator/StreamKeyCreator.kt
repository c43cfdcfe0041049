/*
 * Keys a stream query by its status list and filters to non-deleted streams whose status is one of
 * them.
 */
package com.syvavia.ekosdk.internal.keycreator

class StreamKeyCreator(
        private val statuses: List<String>
): DynamicQueryStreamKeyCreator {

    override fun toMap(): Map<String, Any> {
        return mapOf(
                "statuses" to statuses
        )
    }

    override fun getFilterQuery(): String {
        // For statuses ["live", "ended"] this gives stream.status IN ('live', 'ended') and
        // stream.isDeleted = 0.
        return "stream.status IN (${statuses.toSqlArray()}) and stream.isDeleted = 0"
    }
}
