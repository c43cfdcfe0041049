package com.xm.feature.set_balance

import dagger.hilt.DefineComponent

/**
 * Custom Hilt component; modules and entry points installed here resolve only within it.
 */
@DefineComponent
interface SetBalanceComponent {
    @DefineComponent.Builder
    interface Builder {
        /**
         * Takes no seed data, so everything comes from installed modules.
         */
        fun build(): SetBalanceComponent
    }
}
