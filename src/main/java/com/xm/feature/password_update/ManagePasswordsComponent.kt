package com.xm.feature.password_update

import dagger.hilt.DefineComponent
import dagger.hilt.android.components.ActivityComponent

/**
 * Hilt component whose parent is ActivityComponent, so it can use activity bindings.
 */
@DefineComponent(parent = ActivityComponent::class)
interface ManagePasswordsComponent {

    @DefineComponent.Builder
    interface Builder {
        fun build(): ManagePasswordsComponent
    }

}
