/*
 * Translation result is loading, error or content; the Nothing-typed singletons fit any State<T>.
 */
package com.elvivik.socialcloud.uikit.community.translations

sealed interface State<out T> {
    object Loading : State<Nothing>

    object Error : State<Nothing>

    data class Content<T>(val translation: T) : State<T>
}
