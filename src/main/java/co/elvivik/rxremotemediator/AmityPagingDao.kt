package co.elvivik.rxremotemediator

import androidx.sqlite.db.SimpleSQLiteQuery

/**
 * Base of the paging DAOs: builds the query that reads one paged query's rows from the entity
 * table. A row belongs to the query when its primary key is among the query's paging ids
 * (amity_paging_id rows with the query parameters' hash and the nonce); the values are bound as
 * parameters.
 */
interface AmityPagingDao<Entity : Any> {

    enum class Order(val value: String) {
        ASC("ASC"),
        DESC("DESC")
    }

    /** One ORDER BY term. */
    sealed class Sorting {
        abstract fun toSql(): String

        /** Sorts on a column of the table. */
        class Column(val tableName: String, val columnName: String, val order: Order) : Sorting() {
            override fun toSql(): String = "$tableName.$columnName ${order.value}"
        }

        /** Ranks the rows by the sync state column, in the order of [values]. */
        class Enum(val tableName: String, val values: List<String>, val columnName: String = "syncState") : Sorting() {
            override fun toSql(): String {
                val cases = values.mapIndexed { index, value ->
                    "WHEN '${value.replace("'", "''")}' THEN $index"
                }.joinToString(" ")
                return "CASE $tableName.$columnName $cases ELSE ${values.size} END ASC"
            }
        }
    }

    /**
     * Rows without sort columns come in the order that they were paged in (their position).
     */
    fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any?>,
        queryParameters: Map<String, Any?>,
        nonce: Int,
        order: Order,
        sortColumns: List<Sorting>?,
        additionalFilter: String?
    ): SimpleSQLiteQuery {
        val args = ArrayList<Any?>()
        val sql = StringBuilder("SELECT $tableName.* FROM $tableName")
            .append(" INNER JOIN amity_paging_id ON amity_paging_id.id = $tableName.$primaryKeyColumnName")
            .append(" WHERE amity_paging_id.hash = ? AND amity_paging_id.nonce = ?")
        args.add(queryParameters.hashCode())
        args.add(nonce)
        additionalPrimaryKeys.forEach { (column, value) ->
            sql.append(" AND $tableName.$column = ?")
            args.add(if (value is Boolean) (if (value) 1 else 0) else value)
        }
        if (!additionalFilter.isNullOrBlank()) {
            sql.append(" AND ($additionalFilter)")
        }
        val terms = sortColumns.orEmpty().map { it.toSql() }
        sql.append(" ORDER BY ")
        sql.append(if (terms.isEmpty()) "amity_paging_id.position ${order.value}" else terms.joinToString(", "))
        return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
    }

    /** Same query sorted on one column of the table; a null column keeps the paged-in order. */
    fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any?>,
        queryParameters: Map<String, Any?>,
        nonce: Int,
        order: Order,
        sortColumn: String?,
        additionalFilter: String?
    ): SimpleSQLiteQuery = generateSqlQuery(
        tableName,
        primaryKeyColumnName,
        additionalPrimaryKeys,
        queryParameters,
        nonce,
        order,
        sortColumn?.let { listOf(Sorting.Column(tableName, it, order)) },
        additionalFilter
    )
}
