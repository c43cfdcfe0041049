/*
 * A view binding for the post-review screen. inflate builds the view tree from
 * amity_fragment_post_review, and bind looks up its one required RecyclerView by id. If that view
 * is absent, bind throws a NullPointerException naming the id resource. The root ConstraintLayout
 * is exposed twice, as getRoot() and as viewParent, which are the same object.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentPostReviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvPostReview;

    @NonNull
    public final ConstraintLayout viewParent;

    private AmityFragmentPostReviewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPostReview, @NonNull ConstraintLayout viewParent) {
        this.rootView = rootView;
        this.rvPostReview = rvPostReview;
        this.viewParent = viewParent;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AmityFragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentPostReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps root as the
        // layout's own root rather than the parent. A null parent with attachToParent true throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.amity_fragment_post_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentPostReviewBinding bind(@NonNull View rootView) {
        int viewId = R.id.rvPostReview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView == null) {
            // getResourceName yields the full package:type/entry name, so the message identifies
            // exactly which id was missing.
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root itself carries the viewParent id, so no child lookup is done. A root that is
        // not a ConstraintLayout fails here with a ClassCastException.
        ConstraintLayout viewParent = (ConstraintLayout) rootView;
        return new AmityFragmentPostReviewBinding((ConstraintLayout) rootView, recyclerView, viewParent);
    }
}
