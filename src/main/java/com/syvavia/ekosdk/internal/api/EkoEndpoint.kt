/*
 * Resolves the current HTTP, MQTT, socket and upload base URLs by a blocking read of the stored
 * value in the local database. When nothing is stored, each getter falls back to the SG endpoint.
 * Each getter keeps its last result in a per-kind field. HTTP URLs also pass through
 * mapHttpUrlByDeviceVersion, both in getHttpUrl and in the observeHttpUrl stream that
 * AmityHttpClient watches to drop its cached clients.
 */
package com.syvavia.ekosdk.internal.api

import android.os.Build
import com.elvivik.socialcloud.sdk.api.core.endpoint.AmityEndpoint
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.AmityUploadUrl
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl
import io.reactivex.rxjava3.core.Flowable

object EkoEndpoint {
  /**
   * For HTTP this holds the mapped URL, not the stored one.
   */
  private var cachedHttpUrl: String = ""
  private var cachedSocketUrl: String = ""
  private var cachedMqttUrl: String = ""
  private var cachedUploadUrl: String = ""

  /**
   * Blocks the caller on the database query. For example, with no stored row the SG endpoint is
   * used, and below API 26 it is returned as its mapped host.
   */
  fun getHttpUrl(): String {
    return EkoDatabase.get().httpUrlDao().getCurrentHttpUrl()
        .defaultIfEmpty(EkoHttpUrl.create(AmityEndpoint.SG.httpEndpoint))
        .blockingGet().httpUrl.let { httpUrl ->
          if (httpUrl != cachedHttpUrl) {
            cachedHttpUrl = mapHttpUrlByDeviceVersion(httpUrl)
          }
          cachedHttpUrl
        }
  }

  /**
   * Same pattern as getHttpUrl without device mapping, so the stored or default URL is returned as
   * is.
   */
  fun getMqttUrl(): String {
    return EkoDatabase.get().mqttUrlDao().getCurrentMqttUrl()
        .defaultIfEmpty(EkoMqttUrl.create(AmityEndpoint.SG.mqttEndpoint))
        .blockingGet().mqttUrl.let { mqttUrl ->
          if (mqttUrl != cachedMqttUrl) {
            cachedMqttUrl = mqttUrl
          }
          cachedMqttUrl
        }
  }

  fun getSocketUrl(): String {
    return EkoDatabase.get().socketUrlDao().getCurrentSocketUrl()
        .defaultIfEmpty(EkoSocketUrl.create(AmityEndpoint.SG.socketEndpoint))
        .blockingGet().socketUrl.let { socketUrl ->
          if (socketUrl != cachedSocketUrl) {
            cachedSocketUrl = socketUrl
          }
          cachedSocketUrl
        }
  }

  fun getUploadUrl(): String {
    return EkoDatabase.get().uploadUrlDao().getCurrentUploadUrl()
        .defaultIfEmpty(AmityUploadUrl.create(AmityEndpoint.SG.uploadEndpoint))
        .blockingGet().uploadUrl.let { uploadUrl ->
          if (uploadUrl != cachedUploadUrl) {
            cachedUploadUrl = uploadUrl
          }
          cachedUploadUrl
        }
  }

  // Devices below API 26 are pointed at alternative hosts
  fun mapHttpUrlByDeviceVersion(url: String): String {
    // The table is consulted only below API 26; unlisted URLs, and every URL on 26 or later, pass
    // through unchanged.
    return if (Build.VERSION.SDK_INT < 26) {
      when (url) {
        AmityEndpoint.SG.httpEndpoint -> "https://api.sg.platform.example/"
        AmityEndpoint.EU.httpEndpoint -> "https://api.eu.platform.example/"
        AmityEndpoint.US.httpEndpoint -> "https://api.us.platform.example/"
        "https://client-apix.platform.example" -> "https://client-api.platform.example"
        else -> url
      }
    } else url
  }

  fun observeHttpUrl(): Flowable<String> {
    // Emits the mapped URL each time the DAO stream reports a current HTTP URL.
    return EkoDatabase.get().httpUrlDao().observeCurrentHttpUrl()
        .map { mapHttpUrlByDeviceVersion(it.httpUrl) }
  }

}
