package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserQueryPersister
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.reflect.KClass

/**
 * Base handler for user events: the users (and their flags) are stored in the background with
 * errors logged, for events whose first user is already cached.
 */
internal abstract class UserEventListener : MqttEventListener<EkoUserListDto>() {

    override val type: KClass<EkoUserListDto> = EkoUserListDto::class

    override fun processEvent(dto: EkoUserListDto) {
        UserQueryPersister()
            .persist(dto)
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.e(it) }
            .subscribe({}, {})
    }

    override fun shouldProcessEvent(dto: EkoUserListDto): Boolean {
        val userId = dto.users?.firstOrNull()?.userId ?: return false
        return UserLocalDataStore().getUserNow(userId) != null
    }
}
