package com.elvivik.socialcloud.uikit.community.profile.activity

import com.elvivik.socialcloud.uikit.common.base.AmityBaseToolbarFragmentContainerActivity

/** The kit's screen for editing the user's profile (the app's profile editor): it shows getContentFragment(). */
abstract class AmityEditUserProfileActivity : AmityBaseToolbarFragmentContainerActivity()
