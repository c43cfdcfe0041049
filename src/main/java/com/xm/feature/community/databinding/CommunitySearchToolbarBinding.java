package com.xm.feature.community.databinding;

import androidx.viewbinding.ViewBinding;

public final class CommunitySearchToolbarBinding implements ViewBinding {
}
