/*
 * Contract for translating post or comment text from a given source language, where each call
 * streams State values through an RxJava Observable.
 */
package com.elvivik.socialcloud.uikit.community.translations

import io.reactivex.rxjava3.core.Observable

interface AmityTranslation {
    fun getPostTranslation(
        content: String,
        postId: String,
        sourceLanguage: String
    ): Observable<State<String>>

    fun getCommentTranslation(
        content: String,
        commentId: String,
        sourceLanguage: String
    ): Observable<State<String>>
}
