package com.elvivik.socialcloud.uikit.community.newsfeed.model

/**
 * The app's extra data for rendering a post: the translate button's state and the translated
 * text, when there is one.
 */
data class XmAmityPostExtension(
    val buttonState: AmityTranslationButtonState? = null,
    val postTranslationText: String? = null,
)
