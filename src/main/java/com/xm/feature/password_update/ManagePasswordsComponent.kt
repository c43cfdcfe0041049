package com.xm.feature.password_update

import dagger.hilt.DefineComponent
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Hilt component whose parent is ActivityRetainedComponent, so it reads the flow's activity-retained
 * store; ManagePasswordsModule builds it for the screen's entry point.
 */
@DefineComponent(parent = ActivityRetainedComponent::class)
interface ManagePasswordsComponent {

    @DefineComponent.Builder
    interface Builder {
        fun build(): ManagePasswordsComponent
    }

}
