/*
 * Forwards navigation to destinations, read on first use; if it is still unset, that access
 * throws.
 */
package com.elvivik.socialcloud.uikit.community.utils

object AmityCommunityNavigation : AmityNavigation by AmityCommunityNavigationDestination.destinations
