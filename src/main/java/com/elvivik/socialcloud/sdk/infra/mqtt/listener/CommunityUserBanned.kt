package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** Users were banned from a cached community. */
internal class CommunityUserBanned : CommunityEventListener() {
    override val eventName = "community.userBanned"
}
