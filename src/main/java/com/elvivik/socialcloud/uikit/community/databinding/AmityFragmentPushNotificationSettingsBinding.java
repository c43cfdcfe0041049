/*
 * Binds the push-notification settings screen to three required children: an included error block,
 * a progress bar and a settings list. bind checks them one after another in nested ifs. viewId is
 * reassigned before each lookup, so the single throw at the end reports whichever view was the
 * first one missing. The included block is wrapped in its own AmityLayoutSettingsErrorBinding, so
 * its children are checked by that class's bind before the remaining lookups here.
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

public final class AmityFragmentPushNotificationSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view, so callers reach the error block's children through it.
     */
    @NonNull
    public final AmityLayoutSettingsErrorBinding errorLayout;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView rvNotificationSettings;

    private AmityFragmentPushNotificationSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AmityLayoutSettingsErrorBinding errorLayout, @NonNull ProgressBar progressbar, @NonNull RecyclerView rvNotificationSettings) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.progressbar = progressbar;
        this.rvNotificationSettings = rvNotificationSettings;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AmityFragmentPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added manually, so bind always receives the layout root;
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.amity_fragment_push_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentPushNotificationSettingsBinding bind(@NonNull View rootView) {
        int viewId = R.id.errorLayout;
        View errorLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (errorLayout != null) {
            // May throw on its own if the included layout lacks one of its required children,
            // before this method's own message is built.
            AmityLayoutSettingsErrorBinding binding_errorLayout = AmityLayoutSettingsErrorBinding.bind(errorLayout);
            // Updated before the lookup so a failure below names the progress bar, not the error
            // layout.
            viewId = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
            if (progressbar != null) {
                viewId = R.id.rvNotificationSettings;
                RecyclerView rvNotificationSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                if (rvNotificationSettings != null) {
                    return new AmityFragmentPushNotificationSettingsBinding((ConstraintLayout) rootView, binding_errorLayout, progressbar, rvNotificationSettings);
                }
            }
        }
        // Reached only on a failed lookup. For example, if errorLayout and progressbar exist but
        // the list does not, viewId is still R.id.rvNotificationSettings.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
