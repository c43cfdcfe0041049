/*
 * Declares the abstract data-binding type for the post-creation layout. It holds final references
 * to ten views of that layout, all set once by the constructor. Its static inflate and bind
 * factories all route into ViewDataBinding's inflateInternal or bind with the
 * amity_fragment_post_create resource, and cast whatever binding the data-binding runtime produces
 * to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.sharepost.SharePostPreview;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

/**
 * Abstract so that the data-binding runtime can supply the concrete class; callers reach it only
 * through the static factories or that runtime.
 */
public abstract class AmityFragmentPostCreateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clContent;

    @NonNull
    public final AmityPostComposeView etPost;

    @NonNull
    public final RelativeLayout layoutPostAttachmentsOptions;

    @NonNull
    public final ConstraintLayout mentionsContainer;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RecyclerView recyclerViewPostAttachmentsOptions;

    @NonNull
    public final RecyclerView recyclerViewUserMention;

    @NonNull
    public final RecyclerView rvAttachment;

    @NonNull
    public final ScrollView scrollviewContent;

    @NonNull
    public final SharePostPreview sharePreview;

    @Deprecated
    public static AmityFragmentPostCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree was inflated from amity_fragment_post_create, so the
        // runtime returns a binding of this type for it.
        return (AmityFragmentPostCreateBinding)bind(component, view, R.layout.amity_fragment_post_create);
    }

    /**
     * Forwards to the deprecated overload so both paths share one cast and one layout id.
     */
    public static AmityFragmentPostCreateBinding bind(@NonNull View view) {
        // Reading the field makes sure DataBindingUtil is initialized
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root; root may be null only
        // when attachToRoot is false.
        return (AmityFragmentPostCreateBinding)inflateInternal(inflater, R.layout.amity_fragment_post_create, root, attachToRoot, component);
    }

    @NonNull
    public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Preferred public entry point when a parent is known; the component is always the
        // process-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means no parent layout params are generated for the layout
        // root, so its XML layout_* attributes are not applied until a caller adds it to a parent.
        return (AmityFragmentPostCreateBinding)inflateInternal(inflater, R.layout.amity_fragment_post_create, null, false, component);
    }

    @NonNull
    public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * _localFieldCount is the number of observable fields the superclass tracks for change
     * notifications; the view arguments must arrive in the order the fields are assigned below.
     */
    public AmityFragmentPostCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clContent, AmityPostComposeView etPost, RelativeLayout layoutPostAttachmentsOptions, ConstraintLayout mentionsContainer, ProgressBar pbLoading, RecyclerView recyclerViewPostAttachmentsOptions, RecyclerView recyclerViewUserMention, RecyclerView rvAttachment, ScrollView scrollviewContent, SharePostPreview sharePreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.etPost = etPost;
        this.layoutPostAttachmentsOptions = layoutPostAttachmentsOptions;
        this.mentionsContainer = mentionsContainer;
        this.pbLoading = pbLoading;
        this.recyclerViewPostAttachmentsOptions = recyclerViewPostAttachmentsOptions;
        this.recyclerViewUserMention = recyclerViewUserMention;
        this.rvAttachment = rvAttachment;
        this.scrollviewContent = scrollviewContent;
        this.sharePreview = sharePreview;
    }
}
