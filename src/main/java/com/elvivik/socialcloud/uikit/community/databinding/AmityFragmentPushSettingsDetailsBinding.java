/*
 * Binds the push-settings details screen by finding an included error block, a progress bar and a
 * RecyclerView named rvNewPostSettings under one ConstraintLayout root. Lookups run in that fixed
 * order and stop at the first absent view. Because viewId always holds the id last searched, the
 * exception thrown afterwards names that view's resource. The error block is wrapped by
 * AmityLayoutSettingsErrorBinding.bind, which validates its own contents first.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentPushSettingsDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AmityLayoutSettingsErrorBinding errorLayout;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvNewPostSettings;

    private AmityFragmentPushSettingsDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AmityLayoutSettingsErrorBinding errorLayout, @NonNull ProgressBar progressbar, @NonNull RecyclerView rvNewPostSettings) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.progressbar = progressbar;
        this.rvNewPostSettings = rvNewPostSettings;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AmityFragmentPushSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentPushSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is created without attaching, then added to parent only on request, so
        // the returned binding always wraps the layout root.
        View root = inflater.inflate(R.layout.amity_fragment_push_settings_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentPushSettingsDetailsBinding bind(@NonNull View rootView) {
        int viewId = R.id.errorLayout;
        View errorLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (errorLayout != null) {
            // Checks happen depth-first: a problem inside the included error layout surfaces from
            // that nested bind before progressbar is looked up.
            AmityLayoutSettingsErrorBinding binding_errorLayout = AmityLayoutSettingsErrorBinding.bind(errorLayout);
            viewId = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
            if (progressbar != null) {
                // Last id assigned, so a missing list is the case that reports
                // R.id.rvNewPostSettings.
                viewId = R.id.rvNewPostSettings;
                RecyclerView rvNewPostSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                if (rvNewPostSettings != null) {
                    // The root cast assumes the layout's top element is a ConstraintLayout; any
                    // other type fails with a ClassCastException.
                    return new AmityFragmentPushSettingsDetailsBinding((ConstraintLayout) rootView, binding_errorLayout, progressbar, rvNewPostSettings);
                }
            }
        }
        // Example: if only progressbar is absent, control falls out of the second if with viewId
        // equal to R.id.progressbar, and that name is put in the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
