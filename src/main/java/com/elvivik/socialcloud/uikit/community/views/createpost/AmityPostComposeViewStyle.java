package com.elvivik.socialcloud.uikit.community.views.createpost;

import androidx.annotation.ColorRes;

import com.elvivik.socialcloud.uikit.common.R;

/**
 * How a post's text field draws mentions; applied by AmityPostComposeView.applyStyle(). Java, so
 * that Kotlin callers may write both style.mentionColor = and style.setMentionColor(...).
 */
public class AmityPostComposeViewStyle {

    @ColorRes
    private int mentionColor = R.color.amityColorHighlight;

    @ColorRes
    public int getMentionColor() {
        return mentionColor;
    }

    public void setMentionColor(@ColorRes int mentionColor) {
        this.mentionColor = mentionColor;
    }
}
