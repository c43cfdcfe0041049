package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** A role was taken from members of a cached community. */
internal class CommunityRoleRemoved : CommunityEventListener() {
    override val eventName = "community.roleRemoved"
}
