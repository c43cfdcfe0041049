package com.xm.feature.community.core

import kotlin.text.Regex

class CommunityUserAvatarUtils {
    companion object {
        /**
         * Matches avatarFileId= plus one or more word characters, ending at the first other
         * character.
         */
        val avatarFileIdRegex = Regex("avatarFileId=\\w+")
    }
}
