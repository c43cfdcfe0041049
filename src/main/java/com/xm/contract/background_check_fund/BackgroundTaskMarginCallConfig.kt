/*
 * Exposes one BackgroundTaskMarginCall value that each implementing class must provide.
 */
package com.xm.contract.background_check_fund

interface BackgroundTaskMarginCallConfig {
    val marginCall: BackgroundTaskMarginCall
}
