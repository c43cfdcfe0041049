package com.trading.feature.remoteform

import androidx.fragment.app.Fragment
import com.trading.common.ui.greenscreen.ErrorActionPage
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
class RemoteFormFeatureModule_Companion_ProvideSomethingWentWrongFragmentFactory : Factory<Fragment>
{
	override operator fun get(): Fragment
	{
		throw NullPointerException()
	}

	companion object
	{
		@JvmStatic
		fun provideSomethingWentWrongFragment( store: Store<*, *>
		): ErrorActionPage<*, *>
		{
			// Same steps as provideAutoDismissPage, but with mapper pair 9 and 10. The page is
			// returned as ErrorActionPage, while this factory declares Fragment.
			val scopedStore = store.c( ApiErrorMapper( 9 ), ApiErrorMapper( 10 ) )
			val viewStore = OptionalViewStore.a( scopedStore )
			return ErrorActionPage( viewStore )
		}
	}
}
