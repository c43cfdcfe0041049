/*
 * Decodes a string of two-digit hex pairs into one character per pair.
 */
package com.trading.core.util

fun String.hexToString(): String {
    var output = ""
    var i = 0
    while (i < this.length) {
        val hex = substring(i, i + 2)
        output += hex.toInt(16).toChar()
        i += 2
    }
    return output
}
