/*
 * Holds no navigation actions: the class and its companion object are empty.
 */
package com.xm.feature.change_leverage.presentation

class ChangeLeverageErrorScreenDirections {
    companion object {
    }
}
