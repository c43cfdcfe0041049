/*
 * Reads the current account through a new SessionRepository, the same call that LoginUseCase and
 * AccessTokenRenewalImpl make.
 */
package com.elvivik.socialcloud.sdk.core.domain.session

import com.elvivik.socialcloud.sdk.core.data.session.SessionRepository
import com.syvavia.ekosdk.internal.data.model.EkoAccount

import io.reactivex.rxjava3.core.Single

internal class GetCurrentAccountUseCase {

    fun execute(): Single<EkoAccount> = SessionRepository().getCurrentAccount()
}
