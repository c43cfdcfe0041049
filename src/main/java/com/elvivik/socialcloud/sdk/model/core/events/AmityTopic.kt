package com.elvivik.socialcloud.sdk.model.core.events

import com.elvivik.socialcloud.sdk.model.chat.subchannel.AmitySubChannel
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.model.social.story.AmityStory

/**
 * What a real-time subscription listens to. [topic] is the name of the server's event topic: the
 * kind of object, its id and, where events are chosen, the event set.
 */
sealed class AmityTopic {

    internal abstract val topic: String

    class COMMUNITY(val community: AmityCommunity, val events: AmityCommunityEvents) : AmityTopic() {
        override val topic: String
            get() = "community/${community.communityId}/${events.apiKey}"
    }

    class USER(val user: AmityUser, val events: AmityUserEvents) : AmityTopic() {
        override val topic: String
            get() = "user/${user.getUserId()}/${events.apiKey}"
    }

    class STORY(val story: AmityStory) : AmityTopic() {
        override val topic: String
            get() = "story/${story.getStoryId()}"
    }

    class SUB_CHANNEL(val subChannel: AmitySubChannel) : AmityTopic() {
        override val topic: String
            get() = "channel/${subChannel.channelId}/subchannel/${subChannel.getSubChannelId()}"
    }

    class SUB_CHANNEL_MARKER(val subChannelId: String, val channelId: String) : AmityTopic() {
        override val topic: String
            get() = "marker/channel/$channelId/subchannel/$subChannelId"
    }
}
