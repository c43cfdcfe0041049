/*
 * Declares an empty implementation of NetworkClient.Listener, adding no members of its own.
 */
package com.trading.security.safetynet

class ValidatePayloadListener : NetworkClient.Listener {

}
