package com.xm.feature.community.ui.poll

import com.elvivik.socialcloud.uikit.community.newsfeed.fragment.AmityPollPostCreatorFragment

/** The app's poll composer (XmCommunityNavigation.getPollCreateFragment): the kit's, with the community in "community_id". */
class CommunityPollCreateFragment : AmityPollPostCreatorFragment()
