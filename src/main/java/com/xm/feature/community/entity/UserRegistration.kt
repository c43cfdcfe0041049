package com.xm.feature.community.entity

/**
 * Result of registering the community user.
 */
enum class UserRegistration {
    REGISTERED,
    ERROR,
}
