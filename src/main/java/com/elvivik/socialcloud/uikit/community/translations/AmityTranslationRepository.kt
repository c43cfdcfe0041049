/*
 * Holds a replaceable AmityTranslation implementation whose default emits a single State.Error for
 * every post and comment request.
 */
package com.elvivik.socialcloud.uikit.community.translations

import io.reactivex.rxjava3.core.Observable

object AmityTranslationRepository {
    /**
     * XmAmityTranslation captures this value once when it is initialized, so any replacement must
     * be assigned before then.
     */
    var repository: AmityTranslation = object : AmityTranslation {
        override fun getPostTranslation(
            content: String,
            postId: String,
            sourceLanguage: String
        ): Observable<State<String>> {
            return Observable.just(State.Error)
        }

        override fun getCommentTranslation(
            content: String,
            commentId: String,
            sourceLanguage: String
        ): Observable<State<String>> {
            return Observable.just(State.Error)
        }
    }

}
