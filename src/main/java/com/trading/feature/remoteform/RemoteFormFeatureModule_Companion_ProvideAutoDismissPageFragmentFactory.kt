package com.trading.feature.remoteform

import androidx.fragment.app.Fragment
import com.trading.common.ui.greenscreen.AutoDismissPage
import com.trading.core.extensions.ApiErrorMapper
import com.xm.tka.Store
import com.xm.tka.ui.OptionalViewStore
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteFormFeatureModule_Companion_ProvideAutoDismissPageFragmentFactory : Factory<Fragment>
{
	override operator fun get(): Fragment
	{
		throw NullPointerException()
	}

	companion object
	{
		// @JvmStatic exposes this as a static method to Java callers.
		@JvmStatic
		fun provideAutoDismissPage( store: Store<*, *>
		): AutoDismissPage<*, *>
		{
			// Scoping comes before wrapping, so the view store and the page see only the scoped
			// store, never store itself.
			val scopedStore = store.c( ApiErrorMapper( 5 ), ApiErrorMapper( 6 ) )
			val viewStore = OptionalViewStore.a( scopedStore )
			return AutoDismissPage( viewStore )
		}
	}
}
