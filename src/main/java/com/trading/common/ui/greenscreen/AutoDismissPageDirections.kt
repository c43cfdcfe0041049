/*
 * Declares a class whose only member is an empty companion object.
 */
package com.trading.common.ui.greenscreen

class AutoDismissPageDirections {

    companion object
}
