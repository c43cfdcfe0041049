package com.trading.feature.remoteform

import com.trading.feature.remoteform.presentation.FormDependencyManager
import com.trading.feature.remoteform.presentation.RemoteMethod
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteFormFeatureModule_Companion_ProvideFormDependencyManagerFactory : Factory<FormDependencyManager>
{
	override operator fun get(): FormDependencyManager
	{
		throw NullPointerException()
	}

	companion object
	{
		@JvmStatic
		fun provideFormDependencyManager( methodComponent: Provider<RemoteMethod> ): FormDependencyManager
		{
			// The provider is read once per call and not kept, so each manager gets whatever
			// RemoteMethod the provider yields at that moment.
			return FormDependencyManager( methodComponent.get() )
		}
	}
}
