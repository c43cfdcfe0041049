package com.xm.feature.community.databinding;

import androidx.viewbinding.ViewBinding;

public final class ActivityCommunityOnboardingBinding implements ViewBinding {
}
