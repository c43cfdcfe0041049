/*
 * Defines a Hilt component under the activity-retained component, built with no inputs through its
 * builder.
 */
package com.xm.feature.set_balance

import dagger.hilt.DefineComponent
import dagger.hilt.android.components.ActivityRetainedComponent

@DefineComponent(parent = ActivityRetainedComponent::class)
interface SetBalanceComponent {
    @DefineComponent.Builder
    interface Builder {
        fun build(): SetBalanceComponent
    }
}
