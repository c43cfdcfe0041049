package com.trading.feature.remoteform

import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorState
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
class RemoteFormFeatureModule_Companion_ProvideSelectorStateStoreFactory :
	Factory<@JvmSuppressWildcards
	Store<Optional<SelectorState>, SelectorAction>>
{
	override operator fun get(): Store<Optional<SelectorState>, SelectorAction>
	{
		throw NullPointerException()
	}

	companion object
	{
		// @JvmSuppressWildcards keeps the Java signature free of wildcards, so the binding's type
		// matches Store<Optional<SelectorState>, SelectorAction> exactly. Scoping uses mapper pair
		// 1 and 2.
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun provideSelectorStateStore( store: Store<*, *>
		): Store<@JvmSuppressWildcards Optional<@JvmSuppressWildcards SelectorState>,
			@JvmSuppressWildcards SelectorAction>
		{
			return (store as Store<Optional<FormState>, FormAction>).scope(
				{ form: Optional<FormState> -> form.flatMap { it.selectorState.toOptional() } },
				{ action: SelectorAction -> FormAction.PullbackSelectorAction(action) }
			)
		}
	}
}
