/*
 * Binds the recommended-community section, which needs a RecyclerView and a TextView inside a
 * ConstraintLayout root. bind looks the list up first and the label second. The last id tried is
 * still in viewId when either lookup fails, so the one NullPointerException at the end names the
 * view that was not found. inflate only creates the tree and optionally attaches it before handing
 * it to bind.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentRecommendedCommunityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRecommCommunity;

    @NonNull
    public final TextView tvRecommended;

    private AmityFragmentRecommendedCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRecommCommunity, @NonNull TextView tvRecommended) {
        this.rootView = rootView;
        this.rvRecommCommunity = rvRecommCommunity;
        this.tvRecommended = tvRecommended;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AmityFragmentRecommendedCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentRecommendedCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here rather than by the inflater so the binding always wraps the
        // inflated root, not the parent.
        View root = inflater.inflate(R.layout.amity_fragment_recommended_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentRecommendedCommunityBinding bind(@NonNull View rootView) {
        int viewId = R.id.rvRecommCommunity;
        RecyclerView rvRecommCommunity = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (rvRecommCommunity != null) {
            // Reassigned before the second lookup; a missing label therefore reports
            // R.id.tvRecommended.
            viewId = R.id.tvRecommended;
            TextView tvRecommended = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvRecommended != null) {
                return new AmityFragmentRecommendedCommunityBinding((ConstraintLayout) rootView, rvRecommCommunity, tvRecommended);
            }
        }
        // Example: if the list is absent, the first if fails with viewId still
        // R.id.rvRecommCommunity, and tvRecommended is never looked up.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
