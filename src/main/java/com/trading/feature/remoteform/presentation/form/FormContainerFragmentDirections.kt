/*
 * An empty directions holder whose companion object offers no navigation actions.
 */
package com.trading.feature.remoteform.presentation.form

class FormContainerFragmentDirections {
    companion object {
    }
}
