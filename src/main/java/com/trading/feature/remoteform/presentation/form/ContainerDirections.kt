/*
 * Supplies navigation directions that move along the createAction id and carry no arguments.
 */
package com.trading.feature.remoteform.presentation.form

import androidx.navigation.ActionOnlyNavDirections
import com.trading.feature.remoteform.R

class ContainerDirections {
    companion object {
        fun createAction(): ActionOnlyNavDirections =
            ActionOnlyNavDirections(R.id.createAction)
    }
}
