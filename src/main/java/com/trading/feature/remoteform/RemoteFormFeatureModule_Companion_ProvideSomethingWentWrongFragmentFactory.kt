package com.trading.feature.remoteform

import androidx.fragment.app.Fragment
import com.trading.common.ui.greenscreen.ErrorActionPage
import com.trading.common.ui.greenscreen.GreenScreenViewAction
import com.trading.common.ui.greenscreen.GreenScreenViewState
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.xm.tka.Store
import com.xm.tka.toOptional
import com.xm.tka.ui.OptionalViewStore
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.util.Optional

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
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun provideSomethingWentWrongFragment( store: Store<*, *>
		): ErrorActionPage<FormAction>
		{
			// Same steps as provideAutoDismissPage, but with mapper pair 9 and 10. The page is
			// returned as ErrorActionPage, while this factory declares Fragment.
			val scopedStore = (store as Store<Optional<FormState>, FormAction>).scope(
				{ form: Optional<FormState> ->
					form.flatMap { (it.greenScreenViewState as? GreenScreenViewState.ErrorActionPageViewState<FormAction>).toOptional() }
				},
				{ action: GreenScreenViewAction.ErrorActionPageViewAction<FormAction> -> FormAction.PullbackGreenScreenViewAction(action) }
			)
			val viewStore = OptionalViewStore.create( scopedStore )
			return ErrorActionPage( viewStore )
		}
	}
}
