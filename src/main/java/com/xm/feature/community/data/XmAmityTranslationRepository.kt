/*
 * Adapts the app's translation repository to the community SDK's translation interface. It turns
 * translation results for posts and comments into streams of UI states. Each request is tagged
 * with its target type and item id so the backend knows what is being translated.
 */
package com.xm.feature.community.data

import com.elvivik.socialcloud.uikit.community.translations.AmityTranslation
import com.elvivik.socialcloud.uikit.community.translations.State
import com.xm.feature.translation.data.TranslationRepository
import com.xm.feature.translation.data.request.TargetType
import io.reactivex.rxjava3.core.Observable

class XmAmityTranslationRepository(private val translationRepository: TranslationRepository) :
    AmityTranslation {

    // Emits Loading first, then the translated content; any error becomes State.Error.
    override fun getPostTranslation(
        content: String,
        postId: String,
        sourceLanguage: String
    ): Observable<State<String>> {
        // startWithItem follows map, so Loading goes out on subscription before any result.
        // onErrorReturn comes last, so a failure ends the stream with a single Error item instead
        // of an error signal.
        return translationRepository
            .translate(
                TargetType.POST,
                content,
                postId,
                sourceLanguage
            )
            .toObservable()
            .map<State<String>> { State.Content(it) }
            .startWithItem(State.Loading)
            .onErrorReturn { State.Error }
    }

    /**
     * This uses the same pipeline as posts, tagged with COMMENT and the comment id.
     */
    override fun getCommentTranslation(
        content: String,
        commentId: String,
        sourceLanguage: String
    ): Observable<State<String>> {
        return translationRepository.translate(
            TargetType.COMMENT,
            content,
            commentId,
            sourceLanguage
        )
            .toObservable()
            .map<State<String>> { State.Content(it) }
            .startWithItem(State.Loading)
            .onErrorReturn { State.Error }
    }
}
