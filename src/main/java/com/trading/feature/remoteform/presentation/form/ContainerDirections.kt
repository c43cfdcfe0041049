package com.trading.feature.remoteform.presentation.form

import androidx.navigation.ActionOnlyNavDirections

class ContainerDirections {
    companion object {
        /**
         * Argument-free navigation action targeting R.id.createAction.
         */
        fun createAction(): ActionOnlyNavDirections =
            ActionOnlyNavDirections(R.id.createAction)
    }
}
