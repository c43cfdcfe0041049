/*
 * Holds a verification code string. Equality and hashing both use that string, and toString prints
 * it in full.
 */
package com.trading.model

public class VerificationCode(
    public val value: String,
) {
    override fun toString(): String = "VerificationCode(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.trading.model.VerificationCode) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
