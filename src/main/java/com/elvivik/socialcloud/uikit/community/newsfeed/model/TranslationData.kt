package com.elvivik.socialcloud.uikit.community.newsfeed.model

/**
 * What a post or comment shows after a click on its translate button: the translated text (null
 * while the original is shown), the button's next state and the text's expand state.
 */
data class TranslationData(
    val translation: String?,
    val buttonState: AmityTranslationButtonState,
    val expandState: ExpandState,
)
