/*
 * Wraps an integer version code, equal and hashed by that number and printed as
 * VersionCode(value=n).
 */
package com.trading.model

public class VersionCode(val value: Int) {
    /**
     * Equal when the codes are equal.
     */
    override fun equals(other: Any?): Boolean = other is com.trading.model.VersionCode && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "VersionCode(value=$value)"
}
