/*
 * Extends the key contract with a required SQL filter fragment and adds a helper rendering strings
 * as a quoted SQL list.
 */
package com.syvavia.ekosdk.internal.keycreator

interface DynamicQueryStreamKeyCreator : QueryStreamKeyCreator {
    fun getFilterQuery(): String
}

/**
 * For ["a", "b'c"] the result is 'a', 'b''c'.
 */
fun List<String>.toSqlArray(): String {
    val separator = ", "
    val transform: ((String) -> CharSequence) = { "'${it.replace("'", "''")}'" }
    return this.joinToString(separator = separator, transform = transform)
}
