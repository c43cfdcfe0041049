/*
 * Base ViewModel that closes the given Compass when the ViewModel is cleared.
 */
package com.trading.core.compass.android

import androidx.lifecycle.ViewModel
import com.trading.core.compass.Compass

abstract class CompassViewModel<STATE : Any, ACTION : Any>(
    compass: Compass<STATE, ACTION>,
) : ViewModel() {

    init {
        addCloseable(compass)
    }
}
