/*
 * Renders an Android Bundle as indented, JSON-like text. formatBundle walks the keys, formatValue
 * picks a rendering by runtime type, and formatArray lays out sequences. The three functions
 * recurse into one another for nested bundles, arrays and lists, and each level adds two spaces
 * through indentLevel. Primitive arrays and lists are first turned into object arrays, so one
 * formatArray handles them all.
 */
package app.util

import android.os.Bundle

fun formatBundle(bundle: Bundle, indentLevel: Int): String {
    val indent = "  ".repeat(indentLevel)
    val nextIndent = "  ".repeat(indentLevel + 1)

    // An empty bundle returns "{}" with no newline or closing indent, whatever the level.
    if (bundle.isEmpty) return "{}"

    val sb = StringBuilder("{\n")
    val keys = bundle.keySet().toList()

    // Each get is guarded, so a failing read becomes an "Error: …" String that formatValue renders
    // as a quoted string in place of the value.
    keys.forEachIndexed { index, key ->
        val value = try { bundle.get(key) } catch (e: Exception) { "Error: ${e.message}" }
        sb.append("$nextIndent\"$key\": ")
        sb.append(formatValue(value, indentLevel + 1))
        // A comma goes after every key but the last: with three keys, only indices 0 and 1 get
        // one.
        if (index < keys.size - 1) sb.append(",")
        sb.append("\n")
    }
    // The closing brace uses the caller's indent, so it lines up under the line that holds the
    // opening value.
    sb.append("$indent}")
    return sb.toString()
}

/**
 * Branch order matters here: a Bundle is also Parcelable, an ArrayList is also a List, and a
 * String or a boxed number is also Serializable, so the earlier, more specific branches must stay
 * above the general ones.
 */
fun formatValue(value: Any?, indentLevel: Int): String {
    return when (value) {
        null -> "null"
        is String -> {
            // Only double quotes and newlines are escaped, so a"b becomes "a\"b".
            val escaped = value.replace("\"", "\\\"").replace("\n", "\\n")
            "\"$escaped\""
        }
        is Int, is Long, is Float, is Double -> "$value"
        is Boolean -> "$value"

        is Bundle -> formatBundle(value, indentLevel)
        is IntArray -> formatArray(value.toTypedArray(), indentLevel)
        is LongArray -> formatArray(value.toTypedArray(), indentLevel)
        is FloatArray -> formatArray(value.toTypedArray(), indentLevel)
        is DoubleArray -> formatArray(value.toTypedArray(), indentLevel)
        is BooleanArray -> formatArray(value.toTypedArray(), indentLevel)
        is Array<*> -> formatArray(value, indentLevel)
        is ArrayList<*> -> formatArray(value.toTypedArray(), indentLevel)
        is List<*> -> formatArray(value.toTypedArray(), indentLevel)


        is android.os.Parcelable -> {
            // Produces a two-field object, with _type as the simple class name and _value as
            // toString(); one space repeated twice per level matches the two-space indent used
            // elsewhere.
            try {
                val type = value.javaClass.simpleName
                // Custom parcelable uchun
                "{\n" +
                        " ".repeat((indentLevel + 1) * 2) + "\"_type\": \"$type\",\n" +
                        " ".repeat((indentLevel + 1) * 2) + "\"_value\": \"$value\"\n" +
                        " ".repeat(indentLevel * 2) + "}"
            } catch (e: Exception) {
                "\"Parcelable(${value.javaClass.simpleName})\""
            }
        }

        is java.io.Serializable -> {
            try {
                val type = value.javaClass.simpleName
                "{\n" +
                        " ".repeat((indentLevel + 1) * 2) + "\"_type\": \"$type\",\n" +
                        " ".repeat((indentLevel + 1) * 2) + "\"_value\": \"$value\"\n" +
                        " ".repeat(indentLevel * 2) + "}"
            } catch (e: Exception) {
                "\"Serializable(${value.javaClass.simpleName})\""
            }
        }

        else -> "\"${value.javaClass.simpleName}: $value\""
    }
}

/**
 * Each item goes on its own line at indentLevel + 1, and the closing bracket goes at the caller's
 * indent.
 */
fun formatArray(array: Array<*>, indentLevel: Int): String {
    if (array.isEmpty()) return "[]"

    val indent = "  ".repeat(indentLevel)
    val nextIndent = "  ".repeat(indentLevel + 1)
    val sb = StringBuilder("[\n")

    array.forEachIndexed { index, item ->
        sb.append("$nextIndent")
        sb.append(formatValue(item, indentLevel + 1))
        if (index < array.size - 1) sb.append(",")
        sb.append("\n")
    }
    sb.append("$indent]")
    return sb.toString()
}
