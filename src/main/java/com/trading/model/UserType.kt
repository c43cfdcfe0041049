package com.trading.model

/**
 * Whether the logged-in account is a demo or a real one.
 */
enum class UserType {
    DEMO_USER_MODE,
    REAL_USER_MODE
}
