/*
 * Base for community MQTT listeners. It accepts a payload only when its first community exists
 * locally. It persists accepted payloads through CommunityQueryPersister on the IO scheduler.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.social.data.community.CommunityLocalDataStore
import com.elvivik.socialcloud.sdk.social.data.community.CommunityQueryPersister
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

internal abstract class CommunityEventListener : MqttEventListener<CommunityListDto>() {
    override val type: KClass<CommunityListDto> = CommunityListDto::class

    override fun processEvent(dto: CommunityListDto) {
        // processEvent returns before persisting finishes. Errors are logged, then dropped by the
        // empty consumer.
        CommunityQueryPersister().persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError {
                AmityLog.e(it)
            }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: CommunityListDto): Boolean {
        // Null or empty lists are rejected, and later communities go unchecked.
        val communityId = dto.communities?.firstOrNull()?.communityId ?: return false
        return CommunityLocalDataStore().hasInLocal(communityId)
    }
}
