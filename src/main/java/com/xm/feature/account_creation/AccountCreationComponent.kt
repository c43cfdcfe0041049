package com.xm.feature.account_creation

import dagger.hilt.DefineComponent
import dagger.hilt.components.SingletonComponent

/**
 * A custom Hilt component for account-creation bindings, created through the Builder below (by
 * AccountCreationDependency, a singleton: the wizard's store and form fetch are app-wide).
 */
@DefineComponent(parent = SingletonComponent::class)
interface AccountCreationComponent {

    @DefineComponent.Builder
    interface Builder {
        fun build(): AccountCreationComponent
    }
}
