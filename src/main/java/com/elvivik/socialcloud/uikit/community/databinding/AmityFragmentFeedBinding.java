/*
 * Binds the feed screen's layout to typed view references: a RelativeLayout root holding a
 * ScrollView container, a header LinearLayout, a circular progress indicator and the feed
 * RecyclerView. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. It either builds the immutable holder or throws with the name of the first id it could
 * not find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AmityFragmentFeedBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScrollView emptyViewContainer;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final RecyclerView recyclerViewFeed;

    private AmityFragmentFeedBinding(@NonNull RelativeLayout rootView,
            @NonNull ScrollView emptyViewContainer, @NonNull LinearLayout headerContainer,
            @NonNull CircularProgressIndicator progressBar,
            @NonNull RecyclerView recyclerViewFeed) {
        this.rootView = rootView;
        this.emptyViewContainer = emptyViewContainer;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.recyclerViewFeed = recyclerViewFeed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmityFragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while the check below does the attaching. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.amity_fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentFeedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view. With both headerContainer and progressBar absent, the message names
        // headerContainer because it is checked first.
        missingId: {
            id = R.id.emptyViewContainer;
            ScrollView emptyViewContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (emptyViewContainer == null) {
                break missingId;
            }

            id = R.id.headerContainer;
            LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view_feed;
            RecyclerView recyclerViewFeed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFeed == null) {
                break missingId;
            }

            // Reached only when all four views were found. The cast requires the layout's root
            // element to be a RelativeLayout.
            return new AmityFragmentFeedBinding((RelativeLayout) rootView, emptyViewContainer,
                    headerContainer, progressBar, recyclerViewFeed);
        }
        // getResourceName turns the numeric id into its full resource name, which the message
        // reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
