/*
 * View binding for a livestream item layout whose only held view is its LinearLayout root, which
 * getRoot returns unchanged.
 */
package com.xm.feature.community.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LivestreamViewholderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LivestreamViewholderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
