/*
 * Custom Hilt component, a child of the activity-retained component, in which the change-leverage
 * remote-form bindings are installed.
 */
package com.xm.feature.change_leverage

import dagger.hilt.DefineComponent
import dagger.hilt.android.components.ActivityRetainedComponent

@DefineComponent(parent = ActivityRetainedComponent::class)
interface ChangeLeverageComponent {
    @DefineComponent.Builder
    interface Builder {
        fun build(): ChangeLeverageComponent
    }
}
