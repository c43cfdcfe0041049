/*
 * Abstracts fetching the chat options for a brand and country as a Single of the API response.
 */
package com.xm.feature.client_support.data

import com.xm.webTrader.models.external.client_support.ChatApiResponse

import io.reactivex.rxjava3.core.Single

interface ClientSupportChatOptionsRepository {
    fun getChatOptions(
        brand: String,
        country: String
    ): Single<ChatApiResponse>
}
