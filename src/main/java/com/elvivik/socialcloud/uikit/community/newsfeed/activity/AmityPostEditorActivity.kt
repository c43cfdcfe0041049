package com.elvivik.socialcloud.uikit.community.newsfeed.activity

import com.elvivik.socialcloud.uikit.common.base.AmityBaseToolbarFragmentContainerActivity

/** The kit's screen for editing a post (the app's edit-post fragment): it shows getContentFragment(). */
abstract class AmityPostEditorActivity : AmityBaseToolbarFragmentContainerActivity()
