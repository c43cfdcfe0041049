package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A cached community was deleted (the event carries it with isDeleted). */
internal class CommunityDeleted : CommunityEventListener() {
    override val eventName = "community.deleted"
}
