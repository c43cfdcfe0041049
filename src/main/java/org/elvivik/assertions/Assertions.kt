/*
 * Rejects a null argument with an IllegalArgumentException that names it.
 */
package org.elvivik.assertions

public object Assertions {
    @JvmStatic
    fun assertNotNull(
        name: String,
        value: Comparable<*>?,
    ) {
        if (value == null) {
            throw IllegalArgumentException("$name can not be null")
        }
    }
}
