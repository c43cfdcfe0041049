package com.xm.feature.orders

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/**
 * Installed in the service component, so its bindings are scoped per Android service.
 */
@Module
@InstallIn(ServiceComponent::class)
interface OrdersModule {
    companion object
}
