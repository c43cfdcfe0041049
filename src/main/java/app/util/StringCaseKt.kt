/*
 * Provides a null check and a conversion from snake_case to camelCase.
 */
package app.util

fun Any?.isNotNull(): Boolean = this != null


private fun capitalizeFirst(str: String): CharSequence {
    return str.replaceFirstChar { it.uppercaseChar() }
}

/**
 * Example: USER_NAME becomes user_name, splits into user and name, becomes UserName, then ends as
 * userName.
 */
fun String.toCamelCase(): String {
    return this
        .lowercase()
        .split('_')
        .joinToString(separator = "") { it -> capitalizeFirst(it) }
        .replaceFirstChar { it.lowercaseChar() }
}
