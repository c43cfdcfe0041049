/*
 * Declares an interface with no members apart from an empty companion object.
 */
package com.trading.security.screen_exposure

interface SecurityAwarenessScreen {

    companion object

}
