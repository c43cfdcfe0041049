package com.trading.model

/**
 * The second factor a login or MFA setting uses.
 */
enum class MfaType {
    APPLICATION,
    SMS,
    EMAIL
}
