package com.elvivik.socialcloud.uikit.community.translations

/**
 * TranslationClickData stores only Content, and it ignores Loading and Error.
 */
sealed interface State {
    object Loading : State

    object Error : State

    data class Content(val translation: String) : State
}
