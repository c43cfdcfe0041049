/*
 * Binds LoyaltyConfigImpl as the LoyaltyConfig implementation in the app-wide singleton component,
 * so injecting the interface yields it.
 */
package com.xm.app.loyalty

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface LoyaltyModule {

    @Binds
    fun bindLoyaltyConfig(impl: LoyaltyConfigImpl): LoyaltyConfig
}
