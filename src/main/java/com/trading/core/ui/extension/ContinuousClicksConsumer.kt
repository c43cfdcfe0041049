/*
 * Side-effect hook on each release or cancel event that ends ContinuousClicksSource's stream.
 */
package com.trading.core.ui.extension

import android.view.MotionEvent
import io.reactivex.rxjava3.functions.Consumer

internal class ContinuousClicksConsumer : Consumer<MotionEvent> {

    override fun accept(t: MotionEvent) {
        TODO("Not yet implemented")
    }

}
