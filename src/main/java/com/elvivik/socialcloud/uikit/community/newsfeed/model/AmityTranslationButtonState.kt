package com.elvivik.socialcloud.uikit.community.newsfeed.model

import android.content.Context
import com.elvivik.socialcloud.uikit.community.R

/**
 * The translate button under a post or comment: hidden, offering the translation, or offering the
 * original text back.
 */
enum class AmityTranslationButtonState {
    HIDE,
    SEE_TRANSLATION,
    SEE_ORIGINAL,
}

/**
 * The button's label for this state; empty when the button is hidden.
 */
fun AmityTranslationButtonState.toTranslationButtonText(context: Context): String = when (this) {
    AmityTranslationButtonState.HIDE -> ""
    AmityTranslationButtonState.SEE_TRANSLATION -> context.getString(R.string.amity_see_translation)
    AmityTranslationButtonState.SEE_ORIGINAL -> context.getString(R.string.amity_see_original)
}
