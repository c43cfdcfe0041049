package com.trading.core.ui.extension

import android.view.MotionEvent
import io.reactivex.rxjava3.functions.Predicate

internal class ContinuousClicksPredicate : Predicate<MotionEvent> {

    /**
     * Only a finger lift or a cancelled gesture passes, and that ends the press-and-hold stream.
     */
    override fun test(t: MotionEvent): Boolean =
        t.action == MotionEvent.ACTION_UP || t.action == MotionEvent.ACTION_CANCEL
}
