/*
 * Installs a Hilt module into the singleton component; it declares no bindings.
 */
package com.trading.common.net.error

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class StepUpErrorHandlerDaggerModule {
}
