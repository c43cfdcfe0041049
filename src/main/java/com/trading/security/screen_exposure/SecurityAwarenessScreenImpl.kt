/*
 * Declares an empty implementation of SecurityAwarenessScreen, which requires no members.
 */
package com.trading.security.screen_exposure

class SecurityAwarenessScreenImpl : SecurityAwarenessScreen {

}
