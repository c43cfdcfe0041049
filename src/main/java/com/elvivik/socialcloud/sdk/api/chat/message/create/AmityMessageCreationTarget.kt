/*
 * Starts message creation. Builder(subChannelId).with(), or build().with(), gives a Creator, and
 * each Creator method returns the matching message Builder with the sub-channel (and the
 * attachment or custom data) already set. Those fields are set through internal builder methods,
 * so this is the only public way to fill them.
 */
package com.elvivik.socialcloud.sdk.api.chat.message.create

import com.elvivik.socialcloud.sdk.model.chat.message.AmityMessageAttachment
import com.google.gson.JsonObject

/**
 * Where a message is created (a sub-channel); [with] then picks the kind of message, whose builder
 * takes the rest (parent, tags, metadata, mentions) before build().send().
 */
class AmityMessageCreationTarget private constructor(private val subChannelId: String) {

    /**
     * Each call makes a new Creator, and a Creator keeps no state beyond the sub-channel id.
     */
    fun with(): Creator = Creator(subChannelId)

    class Creator internal constructor(private val subChannelId: String) {

        fun text(text: String): AmityTextMessageCreator.Builder =
            AmityTextMessageCreator.Builder().subChannelId(subChannelId).text(text)

        fun image(attachment: AmityMessageAttachment): AmityImageMessageCreator.Builder =
            AmityImageMessageCreator.Builder().subChannelId(subChannelId).attachment(attachment)

        fun video(attachment: AmityMessageAttachment): AmityVideoMessageCreator.Builder =
            AmityVideoMessageCreator.Builder().subChannelId(subChannelId).attachment(attachment)

        fun audio(attachment: AmityMessageAttachment): AmityAudioMessageCreator.Builder =
            AmityAudioMessageCreator.Builder().subChannelId(subChannelId).attachment(attachment)

        fun file(attachment: AmityMessageAttachment): AmityFileMessageCreator.Builder =
            AmityFileMessageCreator.Builder().subChannelId(subChannelId).attachment(attachment)

        fun custom(data: JsonObject): AmityCustomMessageCreator.Builder =
            AmityCustomMessageCreator.Builder().subChannelId(subChannelId).data(data)
    }

    /**
     * The only public way to make a target. Both with() and build() construct a new target from
     * the same id.
     */
    class Builder(private val subChannelId: String) {

        fun with(): Creator = AmityMessageCreationTarget(subChannelId).with()

        fun build(): AmityMessageCreationTarget = AmityMessageCreationTarget(subChannelId)
    }
}
