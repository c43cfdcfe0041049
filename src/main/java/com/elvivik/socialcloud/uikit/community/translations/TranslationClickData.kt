/*
 * Keeps translation data per target id in one map and republishes that map through a
 * BehaviorSubject on each change. A click with SEE_ORIGINAL subscribes to the supplied translation
 * source and stores the text once content arrives; any other state is stored at once with null
 * text.
 */
package com.elvivik.socialcloud.uikit.community.translations

import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityTranslationButtonState
import com.elvivik.socialcloud.uikit.community.newsfeed.model.ExpandState
import com.elvivik.socialcloud.uikit.community.newsfeed.model.TranslationData

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TranslationClickData {
    /**
     * Seeded with an empty map, so new subscribers get a value immediately; later updates mutate
     * this same map instance and re-emit it rather than a copy.
     */
    internal val translationDataMapPublisher =
        BehaviorSubject.createDefault<MutableMap<String, TranslationData>>(HashMap())
    /**
     * Holds at most the single pending translation subscription, because each SEE_ORIGINAL click
     * clears it before adding a new one.
     */
    private val translationCompositeDisposable = CompositeDisposable()

    /**
     * Disposes any pending translation request; the published map keeps its entries.
     */
    fun clear() {
        translationCompositeDisposable.clear()
    }

    fun onTranslationClick(
        targetId: String,
        newTranslationButtonState: AmityTranslationButtonState,
        expandState: ExpandState,
        getTargetTranslation: () -> Observable<State<String>>
    ) {
        val map = translationDataMapPublisher.value ?: HashMap()
        if (newTranslationButtonState == AmityTranslationButtonState.SEE_ORIGINAL) {
            // Starting a new request disposes any pending one, even when it belongs to a different
            // targetId.
            translationCompositeDisposable.clear()
            translationCompositeDisposable.add(
                getTargetTranslation().subscribe { state ->
                    when (state) {
                        is State.Content -> {
                            // Only Content updates the map; Loading and Error leave the previous
                            // entry for targetId unchanged.
                            map[targetId] =
                                TranslationData(
                                    state.translation,
                                    newTranslationButtonState,
                                    expandState
                                )
                            translationDataMapPublisher.onNext(map)
                        }
                        else -> {}
                    }
                }
            )
        } else {
            // Stored synchronously with null text, replacing any earlier translation for this
            // target; a request still pending from an earlier SEE_ORIGINAL click keeps running and
            // can overwrite this entry when its content arrives.
            map[targetId] =
                TranslationData(
                    null,
                    newTranslationButtonState,
                    expandState
                )
            translationDataMapPublisher.onNext(map)
        }
    }

}
