/*
 * Every store here comes from the one Store<Optional<FormState>, FormAction> through scope. A
 * state lens narrows the form to one child state, and a pullback wraps each child action in a
 * FormAction variant so it reaches the form's store. An absent form or child state yields an empty
 * Optional, which the OptionalViewStore hands to the screen. Fragments join the ClassKey map by
 * @Binds when Dagger can construct them, or by @Provides when they need a scoped view store in
 * their constructor. Selector and street address first get a plain scoped Store, which their
 * view-store providers then wrap.
 */
package com.trading.feature.remoteform

import android.content.Context
import androidx.fragment.app.Fragment
import com.trading.common.ui.greenscreen.AutoDismissPage
import com.trading.common.ui.greenscreen.ErrorActionPage
import com.trading.common.ui.greenscreen.GreenScreenViewAction
import com.trading.common.ui.greenscreen.GreenScreenViewState
import com.trading.feature.remoteform.domain.form.FormAction
import com.trading.feature.remoteform.domain.form.FormState
import com.trading.feature.remoteform.domain.form.PageAction
import com.trading.feature.remoteform.domain.form.PageState
import com.trading.feature.remoteform.domain.selector.SelectorAction
import com.trading.feature.remoteform.domain.selector.SelectorState
import com.trading.feature.remoteform.domain.street_address.StreetAddressAction
import com.trading.feature.remoteform.domain.street_address.StreetAddressState
import com.trading.feature.remoteform.presentation.FormDependencyManager
import com.trading.feature.remoteform.presentation.FormRemoteMethodComponent
import com.trading.feature.remoteform.presentation.RemoteMethod
import com.xm.tka.Store
import com.xm.tka.toOptional
import com.xm.tka.ui.OptionalViewStore
import com.trading.feature.remoteform.presentation.FormDatePickerDialog
import com.trading.feature.remoteform.presentation.FormYearPickerDialog
import com.trading.feature.remoteform.presentation.selector.SelectorFragment
import com.trading.feature.remoteform.presentation.country_selector.CountrySelectorFragment
import com.trading.feature.remoteform.presentation.street_address.StreetAddressFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.trading.feature.remoteform.presentation.form.FormContainerFragment
import com.trading.feature.remoteform.presentation.form.RemoteFormCoordinator
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import java.util.Optional
import javax.inject.Provider

/**
 * The remote form's pieces, scoped out of the form's store (the store of Optional<FormState> and
 * FormAction that the including module binds): view stores of the form, its page, selector and
 * street address screens, the green-screen fragments (by class, for the fragment factory), the
 * web view that runs the form's remote methods and the form's dependency manager.
 */
@Module
interface RemoteFormFeatureModule
{
	/**
	 * The form's side screens, built by the fragment factory (the remote form's coordinator opens
	 * them by class).
	 */
	@Binds
	@IntoMap
	@ClassKey(SelectorFragment::class)
	fun bindSelectorFragment( fragment: SelectorFragment ): Fragment

	/** The form's pages (the flows' nav graphs name it as a destination). */
	@Binds
	@IntoMap
	@ClassKey(FormContainerFragment::class)
	fun bindFormContainerFragment( fragment: FormContainerFragment ): Fragment

	/** The flows' headless coordinator (the fragment manager builds it again when a flow's screen is recreated). */
	@Binds
	@IntoMap
	@ClassKey(RemoteFormCoordinator::class)
	fun bindRemoteFormCoordinator( fragment: RemoteFormCoordinator ): Fragment

	// Each @ClassKey repeats the bound class, so a lookup by that class yields the Dagger-built
	// instance; Dagger rejects the graph if two entries share a key.
	@Binds
	@IntoMap
	@ClassKey(CountrySelectorFragment::class)
	fun bindCountrySelectorFragment( fragment: CountrySelectorFragment ): Fragment

	@Binds
	@IntoMap
	@ClassKey(StreetAddressFragment::class)
	fun bindStreetAddressFragment( fragment: StreetAddressFragment ): Fragment

	// The picker dialogs are keyed by their own classes, even though the method names drop the
	// Form prefix.
	@Binds
	@IntoMap
	@ClassKey(FormDatePickerDialog::class)
	fun bindDatePickerDialog( fragment: FormDatePickerDialog ): Fragment

	@Binds
	@IntoMap
	@ClassKey(FormYearPickerDialog::class)
	fun bindYearPickerDialog( fragment: FormYearPickerDialog ): Fragment

	// Dagger needs @Provides methods of an interface module to be static, so they sit in the
	// companion object.
	companion object
	{
		// The green-screen pages take their view store as a constructor argument, so they are
		// provided here rather than bound; each call scopes a new store.
		@Provides
		@IntoMap
		@ClassKey(AutoDismissPage::class)
		@Suppress("UNCHECKED_CAST")
		fun provideAutoDismissPageFragment( store: Store<Optional<FormState>, FormAction> ): Fragment
		{
			// The page state is present only while the form exists and its greenScreenViewState is
			// an AutoDismissPageViewState. For example, an ErrorActionPageViewState fails the safe
			// cast and reaches toOptional as null. Generic arguments are erased at runtime, hence
			// the unchecked-cast suppression.
			val scopedStore = store.scope(
				{ form: Optional<FormState> ->
					form.flatMap { (it.greenScreenViewState as? GreenScreenViewState.AutoDismissPageViewState<FormAction>).toOptional() }
				},
				{ action: GreenScreenViewAction.AutoDismissPageViewAction<FormAction> -> FormAction.PullbackGreenScreenViewAction(action) }
			)
			val viewStore = OptionalViewStore.create( scopedStore )
			return AutoDismissPage( viewStore )
		}

		@Provides
		@IntoMap
		@ClassKey(ErrorActionPage::class)
		@Suppress("UNCHECKED_CAST")
		fun provideSomethingWentWrongFragment( store: Store<Optional<FormState>, FormAction> ): Fragment
		{
			// Same shape as the auto-dismiss page: only an ErrorActionPageViewState passes the
			// cast, and the page's actions go back to the form wrapped in
			// PullbackGreenScreenViewAction.
			val scopedStore = store.scope(
				{ form: Optional<FormState> ->
					form.flatMap { (it.greenScreenViewState as? GreenScreenViewState.ErrorActionPageViewState<FormAction>).toOptional() }
				},
				{ action: GreenScreenViewAction.ErrorActionPageViewAction<FormAction> -> FormAction.PullbackGreenScreenViewAction(action) }
			)
			val viewStore = OptionalViewStore.create( scopedStore )
			return ErrorActionPage( viewStore )
		}

		// Uses a Provider and calls get once; provideRemoteMethod is unscoped, so each manager
		// gets its own newly built FormRemoteMethodComponent.
		@Provides
		@JvmName("provideFormDependencyManager")
		internal fun provideFormDependencyManager( methodComponent: Provider<RemoteMethod> ): FormDependencyManager
		{
			return FormDependencyManager( methodComponent.get() )
		}

		/**
		 * A new web view is built on every call. Nothing is cached here.
		 */
		@Provides
		@JvmName("provideRemoteMethod")
		internal fun provideRemoteMethod( context: Context ): RemoteMethod
		{
			// Returned as RemoteMethod, so consumers such as provideFormDependencyManager depend
			// only on that type.
			return FormRemoteMethodComponent( context )
		}

		/**
		 * The store's Optional<FormState> state exposed as an OptionalViewStore over FormState.
		 */
		@Provides
		fun provideFormStateViewStore( store: Store<Optional<FormState>, FormAction> ): OptionalViewStore<FormState, FormAction>
		{
			return OptionalViewStore.create( store )
		}

		@Provides
		@JvmName("providePageStateStore")
		internal fun providePageStateStore( store: Store<Optional<FormState>, FormAction> ): OptionalViewStore<PageState, PageAction>
		{
			// Uses map, not flatMap, because currentPage is read directly off the form;
			// Optional.map also gives an empty result if that read is null.
			val scopedStore = store.scope(
				{ form: Optional<FormState> -> form.map { it.currentPage } },
				{ action: PageAction -> FormAction.PullbackPageAction(action) }
			)
			return OptionalViewStore.create( scopedStore )
		}

		// Exposed as a plain scoped Store, not a view store, so provideSelectorStateViewStore can
		// build on it. State is present only while the form holds a selectorState.
		@Provides
		@JvmName("provideSelectorStateStore")
		internal fun provideSelectorStateStore( store: Store<Optional<FormState>, FormAction> ): Store<Optional<SelectorState>, SelectorAction>
		{
			return store.scope(
				{ form: Optional<FormState> -> form.flatMap { it.selectorState.toOptional() } },
				{ action: SelectorAction -> FormAction.PullbackSelectorAction(action) }
			)
		}

		// Built on the scoped store above, so the selector screen sees only SelectorState and
		// sends only SelectorAction.
		@Provides
		@JvmName("provideSelectorStateViewStore")
		internal fun provideSelectorStateViewStore(
			store: Store<Optional<SelectorState>, SelectorAction>
		): OptionalViewStore<SelectorState, SelectorAction>
		{
			return OptionalViewStore.create( store )
		}

		@Provides
		fun provideStreetAddressStore( store: Store<Optional<FormState>, FormAction> ): Store<Optional<StreetAddressState>, StreetAddressAction>
		{
			// Same pattern as the selector: present only while the form holds a
			// streetAddressScreenState, with actions sent back wrapped in
			// PullbackStreetAddressAction.
			return store.scope(
				{ form: Optional<FormState> -> form.flatMap { it.streetAddressScreenState.toOptional() } },
				{ action: StreetAddressAction -> FormAction.PullbackStreetAddressAction(action) }
			)
		}

		@Provides
		fun provideStreetAddressViewStore(
			store: Store<Optional<StreetAddressState>, StreetAddressAction>
		): OptionalViewStore<StreetAddressState, StreetAddressAction>
		{
			return OptionalViewStore.create( store )
		}
	}
}
