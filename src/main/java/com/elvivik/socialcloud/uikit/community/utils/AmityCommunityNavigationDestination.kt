package com.elvivik.socialcloud.uikit.community.utils

object AmityCommunityNavigationDestination {

    /**
     * The app's navigation (it gives the screens the kit does not hold: posting, editing, live
     * streams, videos, polls). Set this before AmityCommunityNavigation is first used; later
     * assignments are ignored.
     */
    lateinit var destinations: AmityNavigation
}
