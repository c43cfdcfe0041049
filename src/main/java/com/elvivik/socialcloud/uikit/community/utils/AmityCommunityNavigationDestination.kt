package com.elvivik.socialcloud.uikit.community.utils

object AmityCommunityNavigationDestination {

    /**
     * Replace this before AmityCommunityNavigation is first used; later assignments are ignored.
     */
    var destinations: AmityNavigation = object : AmityNavigation {}
}
