/*
 * Declares the stay-connected component, whose single job is injecting `StayConnectedBottomSheet`.
 */
package com.xm.app.stayconnected

import com.trading.core.di.CachedComponent
import dagger.Component

@StayConnectedScope
@Component
interface StayConnectedComponent : CachedComponent {
    fun inject(sheet: StayConnectedBottomSheet)
}
