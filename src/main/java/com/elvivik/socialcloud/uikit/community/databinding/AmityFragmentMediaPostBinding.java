/*
 * Binds the media post gallery layout, whose root is a RelativeLayout, to six typed children. They
 * are a scroll view with an image and a text view, an error FrameLayout, a circular progress
 * indicator and the gallery RecyclerView. inflate loads amity_fragment_media_post and hands the
 * root to bind. bind checks each id in turn and builds the holder only if every view exists;
 * otherwise it throws with the name of the first missing id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AmityFragmentMediaPostBinding implements ViewBinding {

    /**
     * Returned by getRoot and fixed at construction, like every other field here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView postGalleryEmptyImageview;

    @NonNull
    public final TextView postGalleryEmptyTextview;

    @NonNull
    public final ScrollView postGalleryEmptyView;

    @NonNull
    public final FrameLayout postGalleryErrorView;

    @NonNull
    public final CircularProgressIndicator postGalleryProgressBar;

    @NonNull
    public final RecyclerView postGalleryRecyclerview;

    private AmityFragmentMediaPostBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView postGalleryEmptyImageview, @NonNull TextView postGalleryEmptyTextview,
            @NonNull ScrollView postGalleryEmptyView, @NonNull FrameLayout postGalleryErrorView,
            @NonNull CircularProgressIndicator postGalleryProgressBar,
            @NonNull RecyclerView postGalleryRecyclerview) {
        this.rootView = rootView;
        this.postGalleryEmptyImageview = postGalleryEmptyImageview;
        this.postGalleryEmptyTextview = postGalleryEmptyTextview;
        this.postGalleryEmptyView = postGalleryEmptyView;
        this.postGalleryErrorView = postGalleryErrorView;
        this.postGalleryProgressBar = postGalleryProgressBar;
        this.postGalleryRecyclerview = postGalleryRecyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmityFragmentMediaPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached and no parent layout
        // params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentMediaPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives false so it only uses parent for layout params. The explicit
        // addView below does the attaching and requires parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.amity_fragment_media_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentMediaPostBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each failed lookup jump past the return to the throw with id still set.
        // Example: if post_gallery_error_view is missing, the first three lookups succeed. The
        // fourth sets id to post_gallery_error_view and breaks, and the message reports that name.
        missingId: {
            id = R.id.post_gallery_empty_imageview;
            ImageView postGalleryEmptyImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (postGalleryEmptyImageview == null) {
                break missingId;
            }

            id = R.id.post_gallery_empty_textview;
            TextView postGalleryEmptyTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postGalleryEmptyTextview == null) {
                break missingId;
            }

            id = R.id.post_gallery_empty_view;
            ScrollView postGalleryEmptyView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (postGalleryEmptyView == null) {
                break missingId;
            }

            id = R.id.post_gallery_error_view;
            FrameLayout postGalleryErrorView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (postGalleryErrorView == null) {
                break missingId;
            }

            id = R.id.post_gallery_progress_bar;
            CircularProgressIndicator postGalleryProgressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (postGalleryProgressBar == null) {
                break missingId;
            }

            id = R.id.post_gallery_recyclerview;
            RecyclerView postGalleryRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (postGalleryRecyclerview == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is not a
            // RelativeLayout. That case is not turned into the missing-view message.
            return new AmityFragmentMediaPostBinding((RelativeLayout) rootView,
                    postGalleryEmptyImageview, postGalleryEmptyTextview, postGalleryEmptyView,
                    postGalleryErrorView, postGalleryProgressBar, postGalleryRecyclerview);
        }
        // getResourceName yields the package-qualified resource name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
