package com.trading.model

public class VersionCode {
    /**
     * Any two VersionCode instances are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = other is com.trading.model.VersionCode

    override fun hashCode(): Int = 0.hashCode()

    override fun toString(): String = "VersionCode(value=0)"
}
