/*
 * Empty Hilt module installed in ChangeLeverageComponent; it adds no bindings.
 */
package com.xm.feature.change_leverage

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn(ChangeLeverageComponent::class)
class ChangeLeverageFeatureDaggerModule
