package com.elvivik.socialcloud.uikit.feed.settings;

import android.view.View;

import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityPostContentViewHolder;

/**
 * Renders the posts of one data type in the feed: the layout of the content, the data type it
 * serves ("text", "image", ...), whether the post header and footer show around it, and the view
 * holder that binds the content.
 */
public interface AmityPostRenderer {
    int getLayoutId();

    String getDataType();

    boolean enableHeader();

    boolean enableFooter();

    AmityPostContentViewHolder createViewHolder(View view);
}
