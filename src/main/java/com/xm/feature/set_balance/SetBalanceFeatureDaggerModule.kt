/*
 * Declares an empty Hilt module installed in SetBalanceComponent.
 */
package com.xm.feature.set_balance

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(SetBalanceComponent::class)
class SetBalanceFeatureDaggerModule
