package com.elvivik.socialcloud.sdk.api.chat.channel.update

import com.elvivik.socialcloud.sdk.chat.domain.channel.UpdateChannelUseCase
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.ChannelUpdateOption
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

/**
 * AmityChannelUpdate holds properties to update a channel
 */
class AmityChannelUpdate internal constructor(
    private val channelId: String,
    private val option: ChannelUpdateOption
) {

    /**
     * Builder object for constructing the AmityChannelUpdate class
     * @param channelId to identify a channel to update
     */
    class Builder(
        private val channelId: String
    ) {
        /**
         * Every field starts as null, and a setter that is never called leaves its field null in
         * the resulting option.
         */
        private var displayName: String? = null
        private var metadata: JsonObject? = null
        private var avatarFileId: String? = null
        private var tags: AmityTags? = null

        /**
         * Set a channel display name
         * @param displayName channel's display name
         */
        fun displayName(displayName: String) = apply { this.displayName = displayName }

        /**
         * Set a channel metadata
         * @param metadata channel's metadata
         */
        fun metadata(metadata: JsonObject) = apply { this.metadata = metadata }

        /**
         * Set a channel's avatar
         * @param avatar channel's avatar
         */
        fun avatar(avatar: AmityImage) = apply { this.avatarFileId = avatar.fileId }

        /**
         * Set a tag to a channel
         * @param tags set channel's tag to associate the channel with
         */
        fun tags(tags:AmityTags) = apply { this.tags = tags }

        /**
         * Building AmityChannelUpdate object
         * @return AmityChannelUpdate object
         */
        fun build(): AmityChannelUpdate {
            // Fields that were never set reach the option as null. The avatar travels only as the
            // file id taken from the AmityImage in avatar(), not as the image itself.
            val option = ChannelUpdateOption(
                displayName = displayName,
                avatarFileId = avatarFileId,
                metadata = metadata,
                tags = tags
            )
            return AmityChannelUpdate(channelId, option)
        }
    }

    /**
     * Update a channel
     * @return Single<AmityChannel> object for an updated channel
     */
    fun apply(): Single<AmityChannel> {
        // A new use case is created on every call. It receives the channel id and option fixed at
        // build time, so repeated calls send the same update.
        return UpdateChannelUseCase().execute(channelId, option)
    }

}
