package com.trading.feature.remoteform

import dagger.Module

/**
 * Declares no bindings itself, and its companion object is empty.
 */
@Module
interface RemoteFormFeatureModule
{
	companion object
}
