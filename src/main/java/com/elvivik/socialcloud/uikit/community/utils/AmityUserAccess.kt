package com.elvivik.socialcloud.uikit.community.utils

import com.elvivik.socialcloud.sdk.model.core.user.AmityUser

/** A banned or deleted user may not post; anyone else may. */
fun AmityUser.hasCreatePostAccess(): Boolean = !isGlobalBan() && !isDeleted()

/** Creating a community also takes a role the server granted (moderation rights). */
fun AmityUser.hasCreateCommunityAccess(): Boolean = hasCreatePostAccess() && getRoles().get().isNotEmpty()
