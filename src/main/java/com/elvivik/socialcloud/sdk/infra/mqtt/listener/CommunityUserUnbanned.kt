package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** Users were unbanned in a cached community. */
internal class CommunityUserUnbanned : CommunityEventListener() {
    override val eventName = "community.userUnbanned"
}
