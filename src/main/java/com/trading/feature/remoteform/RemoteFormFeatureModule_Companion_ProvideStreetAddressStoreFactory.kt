package com.trading.feature.remoteform

import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.street_address.StreetAddressAction
import com.trading.feature.remoteform.domain.street_address.StreetAddressState
import com.xm.tka.Store
import com.xm.tka.toOptional
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Optional

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteFormFeatureModule_Companion_ProvideStreetAddressStoreFactory :
	Factory<@JvmSuppressWildcards Store<Optional<StreetAddressState>, StreetAddressAction>>
{
	override operator fun get(): Store<Optional<StreetAddressState>, StreetAddressAction>
	{
		throw NullPointerException()
	}

	companion object
	{
		// Wildcards are suppressed on the nested type arguments too, so Java sees
		// Store<Optional<StreetAddressState>, StreetAddressAction> exactly.
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun provideStreetAddressStore( store: Store<*, *>
		): Store<@JvmSuppressWildcards Optional<@JvmSuppressWildcards StreetAddressState>,
			@JvmSuppressWildcards StreetAddressAction>
		{
			// Scoped with mapper pair 7 and 8.
			return (store as Store<Optional<FormState>, FormAction>).scope(
				{ form: Optional<FormState> -> form.flatMap { it.streetAddressScreenState.toOptional() } },
				{ action: StreetAddressAction -> FormAction.PullbackStreetAddressAction(action) }
			)
		}
	}
}
