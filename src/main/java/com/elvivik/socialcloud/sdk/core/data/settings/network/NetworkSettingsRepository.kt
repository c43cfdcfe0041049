/*
 * Requests the chat settings through NetworkSettingsApi, maps the dto with EkoChatSettingsMapper
 * and inserts the result into the user database. An error from the request or the insert fails the
 * returned Completable.
 */
package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.syvavia.ekosdk.internal.api.AmityHttpClient
import com.syvavia.ekosdk.internal.api.mapper.EkoChatSettingsMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

import io.reactivex.rxjava3.core.Completable

/** Fetches the network's chat settings into the cache (GetChatSettingsUseCase reads them there). */
internal class NetworkSettingsRepository {

    fun getChatSettings(): Completable {
        return AmityHttpClient.get(NetworkSettingsApi::class)
            .flatMap { it.getChatSettings() }
            .flatMapCompletable { dto ->
                Completable.fromAction {
                    // The write runs inside fromAction, so it happens only after the response has
                    // arrived.
                    UserDatabase.get().chatSettingsDao().insert(EkoChatSettingsMapper.getMAPPER().map(dto))
                }
            }
    }
}
