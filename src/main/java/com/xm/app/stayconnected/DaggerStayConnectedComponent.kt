/*
 * Supplies the stay-connected bottom sheet with its dependencies. `inject` gives the sheet a
 * view-model factory and an analytics object. The factory is backed by a provider that builds
 * `StayConnectedViewModel` from the user manager and the scheduler provider. The analytics object
 * is built from the current user model. The provider is not wrapped in `DoubleCheck`, so no
 * view-model instance is cached here.
 */
package com.xm.app.stayconnected

import com.google.common.collect.ImmutableMap
import com.trading.core.CoreDependencies
import com.trading.core.ui.di.viewmodel.DefaultViewModelFactory
import com.xm.data.DataDependencies
import com.xm.webTrader.models.external.user.UserType
import com.xm.webapp.ApplicationDependencies
import dagger.internal.DaggerGenerated
import dagger.internal.Preconditions
import dagger.internal.Provider

@DaggerGenerated
public class DaggerStayConnectedComponent {
    public class Builder {
        lateinit var dataDependencies: DataDependencies

        lateinit var coreDependencies: CoreDependencies

        lateinit var applicationDependencies: ApplicationDependencies
    }

    public class StayConnectedComponentImpl(
        val coreDependencies: CoreDependencies,
        val applicationDependencies: ApplicationDependencies
    ) : StayConnectedComponent {
        /**
         * Unscoped, so each `get()` constructs a new `StayConnectedViewModel`.
         */
        val viewModelProvider: Provider<*> = SwitchingProvider<Any>(this)

        override fun inject(sheet: StayConnectedBottomSheet) {
            sheet.viewModelFactory =
                DefaultViewModelFactory(ImmutableMap.of(StayConnectedViewModel::class.java,
                        viewModelProvider))
            // `checkNotNullFromComponent` throws `NullPointerException` if the application
            // dependencies return no user manager.
            val userManager = Preconditions.checkNotNullFromComponent(applicationDependencies.getUserManager())
            // Country and brand become "" when there is no user model. `account_state` maps the
            // user type to a label, for example `Live.NotValidated.Pending` to "Pending". Any
            // unlisted type or a null type yields "".
            val parameters = ImmutableMap.of("apptype",
                    "exampleapp",
                    "visitor_country",
                    Preconditions.checkNotNullFromComponent(applicationDependencies.getUserManager()).getUserModel()?.getCountry() ?: "",
                    "brand",
                    Preconditions.checkNotNullFromComponent(applicationDependencies.getUserManager()).getUserModel()?.getBrand() ?: "",
                    "account_state",
                    when (Preconditions.checkNotNullFromComponent(applicationDependencies.getUserManager()).getUserModel()?.getUserType()) {
                        is UserType.Live.NotValidated.NotStarted -> "NotValidated"
                        is UserType.Live.NotValidated.Pending -> "Pending"
                        is UserType.Live.NotValidated.ClarificationNeeded -> "ClarifNeeded"
                        is UserType.Live.Validated -> "Validated"
                        else -> null
                    } ?: "")
            // Receives the raw user type, which may be null, in addition to the already-flattened
            // parameter map.
            val analytics = StayConnectedAnalytics(
                    userManager.getUserModel()?.getUserType(),
                    parameters
                )
            sheet.analytics = analytics
        }

        public class SwitchingProvider<T>(
            val componentImpl: StayConnectedComponentImpl
        ) : Provider<T> {
            val id: Int = 0

            @Suppress("UNCHECKED_CAST")
            override fun get(): T {
                // `id` is fixed at 0, so this guard throws `AssertionError` only if that value is
                // changed.
                if (id != 0) {
                    throw AssertionError(id)
                }
                // Unchecked cast: callers must ask for `StayConnectedViewModel`, or a
                // `ClassCastException` surfaces at their use site.
                return StayConnectedViewModel(Preconditions.checkNotNullFromComponent(componentImpl.applicationDependencies.getUserManager()),
                        Preconditions.checkNotNullFromComponent(componentImpl.coreDependencies.getSchedulerProvider())) as
                        T
            }
        }
    }
}
