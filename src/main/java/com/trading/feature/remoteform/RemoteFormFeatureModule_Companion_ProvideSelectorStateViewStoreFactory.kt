package com.trading.feature.remoteform

import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorState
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
class RemoteFormFeatureModule_Companion_ProvideSelectorStateViewStoreFactory :
	Factory<OptionalViewStore<SelectorState,
		SelectorAction>>
{
	override operator fun get(): OptionalViewStore<SelectorState, SelectorAction>
	{
		throw NullPointerException()
	}

	companion object
	{
		@JvmStatic
		fun provideSelectorStateViewStore( store: Store<Optional<SelectorState>, SelectorAction>
		): OptionalViewStore<SelectorState, SelectorAction>
		{
			// No scoping happens here. The incoming store must already hold
			// Optional<SelectorState> state, which is exposed as an OptionalViewStore over
			// SelectorState.
			return OptionalViewStore.create( store )
		}
	}
}
