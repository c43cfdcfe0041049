package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import com.elvivik.socialcloud.uikit.common.base.AmityBaseToolbarFragmentContainerActivity

/** The kit's screen for post creation (the app's create-post fragment): it shows getContentFragment(). */
abstract class AmityPostCreatorActivity : AmityBaseToolbarFragmentContainerActivity()
