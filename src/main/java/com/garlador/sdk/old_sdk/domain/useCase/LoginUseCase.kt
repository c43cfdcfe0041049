/*
 * Performs a login: sends the metadata to the mobile API, rejects a zero subscriber id, copies the
 * server's subscriber and heartbeat values back into the metadata, saves it, then connects the
 * socket server. Any exception on that path reaches the caller as a LoginFailedException.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.EventType
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.events.metadata.ILoginResult
import com.garlador.sdk.domain.exception.LoginFailedException
import com.garlador.sdk.old_sdk.api.IMobileApi
import com.garlador.sdk.old_sdk.api.model.LoginRequest
import com.garlador.sdk.old_sdk.api.model.LoginResponse
import com.garlador.sdk.old_sdk.domain.server.ISocketServer
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import java.util.UUID

internal class LoginUseCase(
    private val repository: ILoginInfoRepository,
    private val api: IMobileApi,
    private val socketServer: ISocketServer
) : ILoginUseCase {


    override fun onLogin(loginMetadata: ILoginMetadata): ILoginResult {
        try {
            val loginResponse: LoginResponse = api.login(
                LoginRequest(
                    email = loginMetadata.email,
                    customFields = loginMetadata.customFields,
                    keyType = loginMetadata.keyType,
                    keyValue = loginMetadata.keyValue,
                    popupToken = loginMetadata.popupToken,
                    brand = loginMetadata.brand,
                    txAmount = loginMetadata.txAmount.toString(),
                    txId = UUID.randomUUID().toString(),
                    txType = EventType.LOGIN.type,
                    branch = loginMetadata.branch,
                    memberId = loginMetadata.memberId
                )
            )

            // A hashed subscriber id of zero counts as a failed login, so nothing is saved and no
            // socket connection is made.
            if (loginResponse.hashedSubscriberId == 0L) {
                throw LoginFailedException("Failed to login: ${loginResponse.hashedSubscriberId}")
            }

            loginMetadata.subscribedId = loginResponse.hashedSubscriberId
            loginMetadata.heartbeatEnabled = loginResponse.heartbeatEnabled
            loginMetadata.heartbeatInterval = loginResponse.heartbeatInterval

            // The metadata is changed before saving, so the stored copy holds the new subscriber
            // id and heartbeat settings.
            repository.save(loginMetadata)

            socketServer.connect()
            return loginResponse
        } catch (e: Exception) {
            throw LoginFailedException(e)
        }
    }
}
