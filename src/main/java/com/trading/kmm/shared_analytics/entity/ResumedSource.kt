/*
 * Enum of two values, REMINDER and PROFILE, with no added behavior.
 */
package com.trading.kmm.shared_analytics.entity

enum class ResumedSource{
    REMINDER,
    PROFILE
}
