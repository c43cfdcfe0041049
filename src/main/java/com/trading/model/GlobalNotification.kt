/*
 * Closed set of app-wide notices, with the three margin alerts grouped under Margin.
 */
package com.trading.model

sealed class GlobalNotification {

    class ValidateAccount : GlobalNotification()

    sealed class Margin : GlobalNotification() {

        class MarginCall : Margin()

        class ApproachingStopOut : Margin()

        class StopOut : Margin()
    }
}
