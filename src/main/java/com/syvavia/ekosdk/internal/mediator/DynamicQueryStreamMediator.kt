/*
 * Extends the paged query mediator with a live update stream. Calling setup supplies a
 * CompositeDisposable and starts the reactor once. The reactor subscribes on the IO scheduler to
 * the subclass's publisher, drops repeats of the same id and update time, and passes each
 * remaining id to insertPagingIds. The subscription is held in the given composite, so disposing
 * that composite ends it.
 */
package com.syvavia.ekosdk.internal.mediator

import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

abstract class DynamicQueryStreamMediator<Entity : Any, ResponseDto : Any, ReactorModel : ReactorObject>(
    nonce: Int,
    dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
    var reactorDisposable: CompositeDisposable? = null
) : QueryStreamMediator<Entity, ResponseDto>(nonce, dynamicQueryStreamKeyCreator) {
    /**
     * Set once the reactor starts and never reset, so calling setup again swaps the stored
     * disposable without a second subscription.
     */
    private var isReactorStarted = false

    /** Key generation function that will be used to get local cached pagination data */
    var dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator = dynamicQueryStreamKeyCreator


    override fun onFirstPageLoaded(dto: ResponseDto): Completable {
        return super.onFirstPageLoaded(dto)
    }

    /**
     * Subclasses supply the stream of changed objects; its uniqueId and updatedAt values drive
     * deduplication.
     */
    abstract fun provideReactorPublisher(): Flowable<ReactorModel>

    private fun startReactor() {
        // If no composite is set, nothing subscribes; setup assigns one first, so this path always
        // runs from there.
        reactorDisposable?.let {

            // Only objects whose id or update time changed add their id to the paging ids
            val disposable = provideReactorPublisher()
                .distinct { reactorObject ->
                    Pair(reactorObject.uniqueId(), reactorObject.updatedAt())
                }
                .doOnNext { reactorModel ->
                    insertPagingIds(reactorModel.uniqueId())
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })

            it.add(disposable)
        }
    }

    fun setup(reactorDisposable: CompositeDisposable) {
        this.reactorDisposable = reactorDisposable

        // For example, a first setup(a) subscribes and adds the subscription to a, while a later
        // setup(b) only stores b.
        if (!isReactorStarted) {
            startReactor()
            isReactorStarted = true
        }
    }
}
