package com.elvivik.socialcloud.sdk.infra.mqtt.listener

/** Members of a cached community were given a role. */
internal class CommunityRoleAdded : CommunityEventListener() {
    override val eventName = "community.roleAdded"
}
