/*
 * Binds the live-stream post creation layout to nineteen typed child views plus the RelativeLayout
 * root. The children include a camera view from the video SDK, thumbnail widgets, title and
 * description inputs, a user-mention list and publish and stop controls. inflate builds the tree
 * from amity_fragment_live_stream_post_creator and passes it to bind. bind resolves each id in a
 * fixed sequence and either returns the filled holder or throws for the first id it cannot find.
 * The holder keeps only these final references, so one instance stays tied to one inflated tree.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivik.socialcloud.sdk.video.AmityCameraView;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AmityFragmentLiveStreamPostCreatorBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot. Only bind supplies it, by casting the view
     * it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout addThumbnailContainer;

    /**
     * Typed as the SDK's AmityCameraView, so the cast in bind fails unless the layout declares
     * that class or a subclass for amity_camera.
     */
    @NonNull
    public final AmityCameraView amityCamera;

    @NonNull
    public final ShapeableImageView communityAvatar;

    @NonNull
    public final LinearLayout communityContainer;

    @NonNull
    public final TextView communityTitle;

    @NonNull
    public final RelativeLayout creationContainer;

    /**
     * Despite its field name this is an AmityPostComposeView; bind casts the description_edittext
     * view to that type.
     */
    @NonNull
    public final AmityPostComposeView descriptionEdittext;

    @NonNull
    public final ShapeableImageView iconAddThumbnail;

    @NonNull
    public final ShapeableImageView iconClose;

    @NonNull
    public final ShapeableImageView iconPublishedSwapCam;

    @NonNull
    public final ShapeableImageView iconSwapCam;

    @NonNull
    public final TextView liveLabel;

    @NonNull
    public final RecyclerView recyclerViewDescriptionUserMention;

    @NonNull
    public final RelativeLayout thumbnailContainer;

    @NonNull
    public final ShapeableImageView thumbnailImageview;

    @NonNull
    public final ProgressBar thumbnailProgressbar;

    @NonNull
    public final EditText titleEdittext;

    /**
     * Declared as Button, while toggleStop below is only a TextView. The casts in bind need the
     * layout to declare a matching type for each.
     */
    @NonNull
    public final Button togglePublish;

    @NonNull
    public final TextView toggleStop;

    /**
     * Private, so instances come only from bind, which passes every reference already checked for
     * null.
     */
    private AmityFragmentLiveStreamPostCreatorBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout addThumbnailContainer, @NonNull AmityCameraView amityCamera,
            @NonNull ShapeableImageView communityAvatar,
            @NonNull LinearLayout communityContainer, @NonNull TextView communityTitle,
            @NonNull RelativeLayout creationContainer,
            @NonNull AmityPostComposeView descriptionEdittext,
            @NonNull ShapeableImageView iconAddThumbnail, @NonNull ShapeableImageView iconClose,
            @NonNull ShapeableImageView iconPublishedSwapCam,
            @NonNull ShapeableImageView iconSwapCam, @NonNull TextView liveLabel,
            @NonNull RecyclerView recyclerViewDescriptionUserMention,
            @NonNull RelativeLayout thumbnailContainer,
            @NonNull ShapeableImageView thumbnailImageview,
            @NonNull ProgressBar thumbnailProgressbar, @NonNull EditText titleEdittext,
            @NonNull Button togglePublish, @NonNull TextView toggleStop) {
        this.rootView = rootView;
        this.addThumbnailContainer = addThumbnailContainer;
        this.amityCamera = amityCamera;
        this.communityAvatar = communityAvatar;
        this.communityContainer = communityContainer;
        this.communityTitle = communityTitle;
        this.creationContainer = creationContainer;
        this.descriptionEdittext = descriptionEdittext;
        this.iconAddThumbnail = iconAddThumbnail;
        this.iconClose = iconClose;
        this.iconPublishedSwapCam = iconPublishedSwapCam;
        this.iconSwapCam = iconSwapCam;
        this.liveLabel = liveLabel;
        this.recyclerViewDescriptionUserMention = recyclerViewDescriptionUserMention;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImageview = thumbnailImageview;
        this.thumbnailProgressbar = thumbnailProgressbar;
        this.titleEdittext = titleEdittext;
        this.togglePublish = togglePublish;
        this.toggleStop = toggleStop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmityFragmentLiveStreamPostCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityFragmentLiveStreamPostCreatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params; attachment happens in the if
        // below. That branch needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.amity_fragment_live_stream_post_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityFragmentLiveStreamPostCreatorBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // throw. Because id is set before each lookup, it still holds the id whose lookup came
        // back null. Example: if community_title is absent but the four views before it exist,
        // five lookups run and the exception names community_title, never a later missing view.
        missingId: {
            id = R.id.add_thumbnail_container;
            // A view of the wrong class surfaces as ClassCastException, not as the missing-view
            // exception, since only null results break out of the block.
            RelativeLayout addThumbnailContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (addThumbnailContainer == null) {
                break missingId;
            }

            id = R.id.amity_camera;
            AmityCameraView amityCamera = (AmityCameraView) ViewBindings.findChildViewById(rootView, id);
            if (amityCamera == null) {
                break missingId;
            }

            id = R.id.community_avatar;
            ShapeableImageView communityAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (communityAvatar == null) {
                break missingId;
            }

            id = R.id.community_container;
            LinearLayout communityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (communityContainer == null) {
                break missingId;
            }

            id = R.id.community_title;
            TextView communityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (communityTitle == null) {
                break missingId;
            }

            id = R.id.creation_container;
            RelativeLayout creationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (creationContainer == null) {
                break missingId;
            }

            id = R.id.description_edittext;
            AmityPostComposeView descriptionEdittext = (AmityPostComposeView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionEdittext == null) {
                break missingId;
            }

            id = R.id.icon_add_thumbnail;
            ShapeableImageView iconAddThumbnail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconAddThumbnail == null) {
                break missingId;
            }

            id = R.id.icon_close;
            ShapeableImageView iconClose = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }

            id = R.id.icon_published_swap_cam;
            ShapeableImageView iconPublishedSwapCam = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconPublishedSwapCam == null) {
                break missingId;
            }

            id = R.id.icon_swap_cam;
            ShapeableImageView iconSwapCam = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSwapCam == null) {
                break missingId;
            }

            id = R.id.live_label;
            TextView liveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }

            // The mention list is required like every other view here. A layout without it fails
            // binding entirely rather than leaving the field null.
            id = R.id.recycler_view_description_user_mention;
            RecyclerView recyclerViewDescriptionUserMention = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDescriptionUserMention == null) {
                break missingId;
            }

            id = R.id.thumbnail_container;
            RelativeLayout thumbnailContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailContainer == null) {
                break missingId;
            }

            id = R.id.thumbnail_imageview;
            ShapeableImageView thumbnailImageview = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImageview == null) {
                break missingId;
            }

            id = R.id.thumbnail_progressbar;
            ProgressBar thumbnailProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailProgressbar == null) {
                break missingId;
            }

            id = R.id.title_edittext;
            EditText titleEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (titleEdittext == null) {
                break missingId;
            }

            id = R.id.toggle_publish;
            Button togglePublish = (Button) ViewBindings.findChildViewById(rootView, id);
            if (togglePublish == null) {
                break missingId;
            }

            id = R.id.toggle_stop;
            TextView toggleStop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toggleStop == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups returned non-null views. The argument order
            // must match the constructor's parameter order, because several parameters share a
            // type such as ShapeableImageView or RelativeLayout and a swap would still compile.
            return new AmityFragmentLiveStreamPostCreatorBinding((RelativeLayout) rootView,
                    addThumbnailContainer, amityCamera, communityAvatar, communityContainer,
                    communityTitle, creationContainer, descriptionEdittext, iconAddThumbnail,
                    iconClose, iconPublishedSwapCam, iconSwapCam, liveLabel,
                    recyclerViewDescriptionUserMention, thumbnailContainer, thumbnailImageview,
                    thumbnailProgressbar, titleEdittext, togglePublish, toggleStop);
        }
        // Resolves the numeric id to its full resource name so the message identifies the view.
        // NullPointerException is the type callers receive for a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
