package com.xm.feature.community.entity

/**
 * The server's answer on a user name: free, or not to be had (taken).
 */
enum class UsernameValidation {
    AVAILABLE,
    INVALID,
}
