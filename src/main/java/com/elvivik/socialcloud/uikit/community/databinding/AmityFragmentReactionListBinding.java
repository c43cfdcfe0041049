/*
 * Binds the reaction-list screen, whose only required child is an AmityTabLayout under a
 * ConstraintLayout root. inflate creates the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing tab-layout id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;

public final class AmityFragmentReactionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AmityTabLayout reactionsTabLayout;

    private AmityFragmentReactionListBinding(@NonNull ConstraintLayout rootView, @NonNull AmityTabLayout reactionsTabLayout) {
        this.rootView = rootView;
        this.reactionsTabLayout = reactionsTabLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AmityFragmentReactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentReactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.amity_fragment_reaction_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentReactionListBinding bind(@NonNull View rootView) {
        int viewId = R.id.reactionsTabLayout;
        // The cast assumes the view with this id is an AmityTabLayout; findChildViewById only
        // matches by id, not by type.
        AmityTabLayout reactionsTabLayout = (AmityTabLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (reactionsTabLayout == null) {
            String missingId = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting the root succeeds only if the layout's top element is a ConstraintLayout.
        return new AmityFragmentReactionListBinding((ConstraintLayout) rootView, reactionsTabLayout);
    }
}
