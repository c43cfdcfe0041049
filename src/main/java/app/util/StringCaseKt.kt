package app.util

fun isNotNull(value: Any?): Boolean = value != null

fun isNotNull(value: Boolean?): Boolean = value != null

private fun capitalizeFirst(str: String): CharSequence {
    return str.replaceFirstChar { it.uppercaseChar() }
}

/**
 * Splits on underscores. For example, "USER_ID" becomes "userId".
 */
fun String.toCamelCase(): String {
    return this
        .lowercase()
        .split('_')
        .joinToString(separator = "") { it -> capitalizeFirst(it) }
        .replaceFirstChar { it.lowercaseChar() }
}
