/*
 * Forwards post actions to AmitySDKPostActions.actions, read once when this object initializes.
 */
package com.elvivik.socialcloud.uikit.community.utils

object AmityCommunityPostActions : AmityCustomPostActions by AmitySDKPostActions.actions
