package com.trading.feature.remoteform

import android.content.Context
import com.trading.feature.remoteform.presentation.FormRemoteMethodComponent
import com.trading.feature.remoteform.presentation.RemoteMethod
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteFormFeatureModule_Companion_ProvideRemoteMethodFactory : Factory<RemoteMethod>
{
	/**
	 * Returns FormRemoteMethodComponent, a narrower type than the declared RemoteMethod, which
	 * Kotlin allows for overrides.
	 */
	override operator fun get(): FormRemoteMethodComponent
	{
		throw NullPointerException()
	}

	companion object
	{
		@JvmStatic
		fun provideRemoteMethod( context: Context
		): FormRemoteMethodComponent
		{
			// A new component is built on every call. Nothing is cached here.
			return FormRemoteMethodComponent( context )
		}
	}
}
