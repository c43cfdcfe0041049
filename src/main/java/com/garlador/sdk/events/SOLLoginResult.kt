/*
 * Takes the hashed subscriber id from another ILoginResult once, at construction.
 */
package com.garlador.sdk.events

import com.garlador.sdk.events.metadata.ILoginResult

class SOLLoginResult(result: ILoginResult) : ILoginResult {

    override val hashedSubscriberId = result.hashedSubscriberId
}
