package com.xm.webTrader

/**
 * Progress of an automatic login (XmWebTrader.autoLogin): running, back to idle, or stopped for
 * want of stored credentials.
 */
enum class LoginState {
    IDLE,
    IN_PROGRESS,
    EMPTY_CREDENTIALS,
}
