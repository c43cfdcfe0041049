package com.xm.feature.change_leverage

import dagger.hilt.DefineComponent

/**
 * Custom Hilt component. Modules and entry points installed here are visible only through an
 * instance built by its Builder.
 */
@DefineComponent
interface ChangeLeverageComponent {
    @DefineComponent.Builder
    interface Builder {
        fun build(): ChangeLeverageComponent
    }
}
