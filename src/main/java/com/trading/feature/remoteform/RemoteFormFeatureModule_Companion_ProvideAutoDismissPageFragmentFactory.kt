package com.trading.feature.remoteform

import androidx.fragment.app.Fragment
import com.trading.common.ui.greenscreen.AutoDismissPage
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
class RemoteFormFeatureModule_Companion_ProvideAutoDismissPageFragmentFactory : Factory<Fragment>
{
	override operator fun get(): Fragment
	{
		throw NullPointerException()
	}

	companion object
	{
		// @JvmStatic exposes this as a static method to Java callers.
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun provideAutoDismissPage( store: Store<*, *>
		): AutoDismissPage<FormAction>
		{
			// Scoping comes before wrapping, so the view store and the page see only the scoped
			// store, never store itself.
			val scopedStore = (store as Store<Optional<FormState>, FormAction>).scope(
				{ form: Optional<FormState> ->
					form.flatMap { (it.greenScreenViewState as? GreenScreenViewState.AutoDismissPageViewState<FormAction>).toOptional() }
				},
				{ action: GreenScreenViewAction.AutoDismissPageViewAction<FormAction> -> FormAction.PullbackGreenScreenViewAction(action) }
			)
			val viewStore = OptionalViewStore.create( scopedStore )
			return AutoDismissPage( viewStore )
		}
	}
}
