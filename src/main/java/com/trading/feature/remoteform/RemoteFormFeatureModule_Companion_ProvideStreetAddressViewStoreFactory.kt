package com.trading.feature.remoteform

import com.trading.feature.remoteform.domain.street_address.StreetAddressAction
import com.trading.feature.remoteform.domain.street_address.StreetAddressState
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
class RemoteFormFeatureModule_Companion_ProvideStreetAddressViewStoreFactory :
	Factory<OptionalViewStore<StreetAddressState,
		StreetAddressAction>>
{
	override operator fun get(): OptionalViewStore<StreetAddressState, StreetAddressAction>
	{
		throw NullPointerException()
	}

	companion object
	{
		@JvmStatic
		fun provideStreetAddressViewStore( store: Store<Optional<StreetAddressState>, StreetAddressAction>
		): OptionalViewStore<StreetAddressState, StreetAddressAction>
		{
			// This only wraps, with no scoping. The store arrives typed as
			// Optional<StreetAddressState> and StreetAddressAction, and its state is exposed
			// through OptionalViewStore.
			return OptionalViewStore.create( store )
		}
	}
}
