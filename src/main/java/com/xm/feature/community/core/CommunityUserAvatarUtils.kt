package com.xm.feature.community.core

import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.sdk.model.video.stream.AmityStream
import javax.inject.Inject
import kotlin.text.Regex

class CommunityUserAvatarUtils @Inject constructor() {

    /** The avatar of the stream's creator (its uploaded image, else its custom address); null without one. */
    fun getAvatarUrl(stream: AmityStream): String? {
        val creator = stream.getCreator() ?: return null
        return creator.getAvatar()?.getUrl(AmityImage.Size.SMALL) ?: creator.getAvatarCustomUrl()
    }

    companion object {
        /**
         * Matches avatarFileId= plus one or more word characters, ending at the first other
         * character.
         */
        val avatarFileIdRegex = Regex("avatarFileId=\\w+")
    }
}
