/*
 * Declares a class whose only member is an empty companion object.
 */
package com.trading.security.safetynet

class SafetyNetHelper {

    companion object
}
