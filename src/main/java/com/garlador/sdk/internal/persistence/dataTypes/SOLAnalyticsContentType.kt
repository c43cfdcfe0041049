package com.garlador.sdk.internal.persistence.dataTypes

/**
 * Content type sent with an analytics event; value is the wire string.
 */
internal enum class SOLAnalyticsContentType(val value: String) {
    POPUP("POPUP"),
    PUSH("PUSH"),
    WIDGET("WIDGET");

    companion object {
        /**
         * The constant whose value matches rawValue, ignoring case; defaultValue when none does.
         */
        fun fromValue(rawValue: String?, defaultValue: SOLAnalyticsContentType): SOLAnalyticsContentType =
            entries.firstOrNull { it.value.equals(rawValue, ignoreCase = true) } ?: defaultValue
    }
}
