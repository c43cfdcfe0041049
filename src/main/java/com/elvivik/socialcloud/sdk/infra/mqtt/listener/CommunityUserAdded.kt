package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** Users were added to a cached community. */
internal class CommunityUserAdded : CommunityEventListener() {
    override val eventName = "community.userAdded"
}
