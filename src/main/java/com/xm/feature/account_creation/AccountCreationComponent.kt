package com.xm.feature.account_creation

import dagger.hilt.DefineComponent

/**
 * A custom Hilt component for account-creation bindings, created through the Builder below.
 */
@DefineComponent
interface AccountCreationComponent {

    @DefineComponent.Builder
    interface Builder {
        fun build(): AccountCreationComponent
    }
}
