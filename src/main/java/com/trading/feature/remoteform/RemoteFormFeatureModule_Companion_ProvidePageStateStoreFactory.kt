package com.trading.feature.remoteform

import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.PageAction
import com.trading.feature.remoteform.domain.form.PageState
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
class RemoteFormFeatureModule_Companion_ProvidePageStateStoreFactory : Factory<OptionalViewStore<PageState,
	PageAction>>
{
	override operator fun get(): OptionalViewStore<PageState, PageAction>
	{
		throw NullPointerException()
	}

	companion object
	{
		// Unlike provideFormStateViewStore, this takes an untyped store and scopes it first.
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun providePageStateStore( store: Store<*, *>
		): OptionalViewStore<PageState, PageAction>
		{
			// The mapper pair 3 and 4 differs from the pair used by every other provider in this
			// module.
			val scopedStore = (store as Store<Optional<FormState>, FormAction>).scope(
				{ form: Optional<FormState> -> form.map { it.currentPage } },
				{ action: PageAction -> FormAction.PullbackPageAction(action) }
			)
			return OptionalViewStore.create( scopedStore )
		}
	}
}
