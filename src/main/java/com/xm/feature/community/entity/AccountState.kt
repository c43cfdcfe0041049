/*
 * Either an account exists and has a token, or no account exists.
 */
package com.xm.feature.community.entity

interface AccountState {
    data class Available(val token: String) : AccountState

    object NotExist : AccountState
}
