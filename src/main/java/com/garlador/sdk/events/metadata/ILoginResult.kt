/*
 * Result of a login, exposing the subscriber's hashed id as a Long.
 */
package com.garlador.sdk.events.metadata

import com.garlador.sdk.IUnobfuscatable

interface ILoginResult:IUnobfuscatable {
    val hashedSubscriberId: Long
}
