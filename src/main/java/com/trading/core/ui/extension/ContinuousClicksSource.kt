package com.trading.core.ui.extension

import android.view.View
import com.jakewharton.rxbinding4.view.touches
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.Unit

/**
 * Turns one trigger into a stream of step sizes while the view is held.
 */
internal class ContinuousClicksSource(
    private val view: View,
) : Function<Unit, Observable<Int>> {

    override fun apply(t: Unit): Observable<Int> {
        val unit = TimeUnit.MILLISECONDS
        // Five steps of 1 every 500 ms, then eight steps of 1 and eight of 10 every 250 ms,
        // and after that steps of 100 every 250 ms
        val slowSteps = Observable.intervalRange(0, 5, 0, 500, unit).map(ContinuousClicksSlowStepMapper)
        val fastSteps = Observable.intervalRange(0, 8, 250, 250, unit).map(ContinuousClicksFastStepMapper)
        val tenSteps = Observable.intervalRange(0, 8, 250, 250, unit).map(ContinuousClicksTenStepMapper)
        val hundredSteps = Observable.interval(250, 250, unit).map(ContinuousClicksHundredStepMapper)

        // concat subscribes to each stage only after the previous one completes, so the unbounded
        // hundredSteps must stay last. Only takeUntil ends it.
        return Observable.concat(slowSteps, fastSteps, tenSteps, hundredSteps)
            .doOnSubscribe(ContinuousClicksPostConsumer(view))
            // Stops once the touch is released
            .takeUntil(
                view.touches()
                    .filter(ContinuousClicksPredicate())
                    .doOnNext(ContinuousClicksConsumer())
            )
    }
}
