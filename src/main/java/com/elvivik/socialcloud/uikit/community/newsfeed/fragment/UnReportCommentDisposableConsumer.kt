/*
 * An RxJava Consumer that hands each Disposable it receives to addDisposable, together with the
 * uniqueId captured at construction, so every call uses that one key.
 */
package com.elvivik.socialcloud.uikit.community.newsfeed.fragment

import com.syvavia.rxlifecycle.extension.addDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class UnReportCommentDisposableConsumer<T>(private val uniqueId: String) :
    Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        addDisposable(disposable, uniqueId)
    }
}
