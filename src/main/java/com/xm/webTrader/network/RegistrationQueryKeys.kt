/*
 * Declares an empty class whose body holds no members.
 */
package com.xm.webTrader.network

class RegistrationQueryKeys {
}
