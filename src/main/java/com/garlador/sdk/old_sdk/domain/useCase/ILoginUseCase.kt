/*
 * Declares the login step, turning login metadata into a login result.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.events.metadata.ILoginResult

interface ILoginUseCase {

    fun onLogin(loginMetadata: ILoginMetadata): ILoginResult

}
