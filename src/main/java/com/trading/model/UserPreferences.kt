/*
 * Holds chart display preferences in a serializable form. Fields missing from decoded input take
 * their defaults, and equality compares all six flags.
 */
package com.trading.model

import kotlinx.serialization.Serializable

@Serializable
public class UserPreferences(
    val showBidLine: Boolean = true,
    val showAskLine: Boolean = false,
    val showPosition: Boolean = true,
    val showHorizontalGrid: Boolean = true,
    val showVerticalGrid: Boolean = true,
    val showOpenPositions: Boolean? = null,
) {
    /**
     * Standard 31-multiplier hash over the flags in declaration order. A null showOpenPositions
     * adds 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result: Int = showBidLine.hashCode()
        result = 31 * result + showAskLine.hashCode()
        result = 31 * result + showPosition.hashCode()
        result = 31 * result + showHorizontalGrid.hashCode()
        result = 31 * result + showVerticalGrid.hashCode()
        result = 31 * result + (showOpenPositions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPreferences) return false

        if (showBidLine != other.showBidLine) return false
        if (showAskLine != other.showAskLine) return false
        if (showPosition != other.showPosition) return false
        if (showHorizontalGrid != other.showHorizontalGrid) return false
        if (showVerticalGrid != other.showVerticalGrid) return false
        // A null showOpenPositions equals only another null, so null, true and false count as
        // three distinct preferences.
        if (showOpenPositions != other.showOpenPositions) return false

        return true
    }

    /**
     * Lists every field, and a null showOpenPositions is printed as null.
     */
    override fun toString(): String {
        return "UserPreferences(showBidLine=$showBidLine, showAskLine=$showAskLine, showPosition=$showPosition, " +
                "showHorizontalGrid=$showHorizontalGrid, showVerticalGrid=$showVerticalGrid, showOpenPositions=$showOpenPositions" +
                ")"
    }
}
