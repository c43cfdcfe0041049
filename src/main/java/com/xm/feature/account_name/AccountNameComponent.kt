/*
 * Custom Hilt component for the account name feature, built by a no-argument Builder.
 */
package com.xm.feature.account_name

import dagger.hilt.DefineComponent

@DefineComponent
interface AccountNameComponent {
    @DefineComponent.Builder
    interface Builder {
        fun build(): AccountNameComponent
    }
}
