package com.xm.feature.community.ui.onboarding

import android.os.Bundle
import com.xm.feature.community.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the onboarding pages (OnboardingFragment, placed by the layout). The fragment sets
 * RESULT_OK and finishes this activity once onboarding is done.
 */
@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_community_onboarding)
    }
}
