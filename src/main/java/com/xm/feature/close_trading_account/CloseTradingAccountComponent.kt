/*
 * Defines a Hilt child component under the activity-retained component, created through its
 * Builder, that holds the close-account remote form bindings.
 */
package com.xm.feature.close_trading_account

import dagger.hilt.DefineComponent
import dagger.hilt.android.components.ActivityRetainedComponent

@DefineComponent(parent = ActivityRetainedComponent::class)
interface CloseTradingAccountComponent {

    @DefineComponent.Builder
    interface Builder {
        fun build(): CloseTradingAccountComponent
    }

}
