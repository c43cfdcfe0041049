/*
 * Builds a lookup table from event name to the listener that handles that event, so a caller can
 * find a handler by name. One instance of each listener class is created in the object's
 * initializer and reused for every event. The map is derived from that list when the object is
 * first initialized. Callers only ever see the map, through getMap.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

object MqttEventListeners {

    /**
     * Each eventName should be unique, since a later entry with the same name replaces an earlier
     * one in the map.
     */
    private val listeners = listOf(
        ChannelBanned(),
        ChannelCreated(),
        ChannelDeleted(),
        ChannelJoined(),
        ChannelLeft(),
        ChannelMemberAdded(),
        ChannelMemberRemoved(),
        ChannelUnBanned(),
        ChannelUpdated(),
        CommentCreated(),
        CommentDeleted(),
        CommentFlagged(),
        CommentReactionAdded(),
        CommentReactionRemoved(),
        CommentUnflagged(),
        CommentUpdated(),
        CommunityDeleted(),
        CommunityJoined(),
        CommunityLeft(),
        CommunityUpdated(),
        CommunityUserAdded(),
        CommunityUserBanned(),
        CommunityUserRemoved(),
        CommunityUserUnbanned(),
        CommunityRoleAdded(),
        CommunityRoleRemoved(),
        PostApproved(),
        PostCreated(),
        PostDeclined(),
        PostDeleted(),
        PostFlagged(),
        PostReactionAdded(),
        PostReactionRemoved(),
        PostUnflagged(),
        PostUpdated(),
        UserFlagCleared(),
        UserFlagged(),
        UserUnflagged(),
        UserUpdated(),
        UserDeleted(),
        FollowAccepted(),
        FollowCanceled(),
        FollowCreated(),
        FollowDeclined(),
        FollowDeleted(),
        FollowRequested(),
        FollowUnfollowed(),
        MessageCreated(),
        MessageDeleted(),
        MessageFlagged(),
        MessageReactionAdded(),
        MessageReactionRemoved(),
        MessageUnFlagged(),
        MessageUpdated(),
        SubChannelCreated(),
        SubChannelUpdated(),
        SubChannelDeleted(),
        MarkerMarkedMessage(),
        MarkerUpdated(),
        MarkerUserSync(),
        StoryCreated(),
        StoryDeleted(),
        StoryReactionAdded(),
        StoryReactionRemoved(),
        )

    /**
     * This must be declared after listeners, because Kotlin initializes object properties in order
     * and generateListenerMap reads listeners.
     */
    private val listenerMap = generateListenerMap()

    private fun generateListenerMap(): MutableMap<String, MqttEventListener<Any>> {
        val map = mutableMapOf<String, MqttEventListener<Any>>()
        listeners.forEach {
            // The unchecked cast lets listeners with different dto types share one map, so a dto
            // of the wrong type would only fail once the listener uses it.
            @Suppress("UNCHECKED_CAST")
            map[it.eventName] = it as MqttEventListener<Any>
        }

        return map
    }

    /**
     * This returns the same mutable map typed as a read-only Map, not a copy.
     */
    fun getMap(): Map<String, MqttEventListener<Any>> = listenerMap
}
