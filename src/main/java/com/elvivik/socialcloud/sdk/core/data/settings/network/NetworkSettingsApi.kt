package com.elvivik.socialcloud.sdk.core.data.settings.network

import com.syvavia.ekosdk.internal.api.dto.ChatSettingsDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET

/** The network's settings (paths relative to the SDK's HTTP endpoint). */
internal interface NetworkSettingsApi {

    @GET("api/v3/network-settings/chat")
    fun getChatSettings(): Single<ChatSettingsDto>
}
