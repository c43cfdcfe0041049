package com.trading.feature.remoteform

import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Optional

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteFormFeatureModule_Companion_ProvideFormStateViewStoreFactory :
	Factory<OptionalViewStore<FormState,
		FormAction>>
{
	override operator fun get(): OptionalViewStore<FormState, FormAction>
	{
		throw NullPointerException()
	}

	companion object
	{
		@JvmStatic
		fun provideFormStateViewStore( store: Store<Optional<FormState>, FormAction>
		): OptionalViewStore<FormState, FormAction>
		{
			// The store's Optional<FormState> state is exposed as an OptionalViewStore over
			// FormState. No scoping is applied, unlike the providers that take Store<*, *>.
			return OptionalViewStore.create( store )
		}
	}
}
