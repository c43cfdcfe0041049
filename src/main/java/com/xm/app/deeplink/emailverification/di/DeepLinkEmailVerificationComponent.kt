/*
 * Declares the scoped component that injects DeepLinkEmailVerificationFragment, drawing bindings
 * from the core, data and application dependency interfaces and from
 * DeepLinkEmailVerificationModule.
 */
package com.xm.app.deeplink.emailverification.di

import com.trading.core.CoreDependencies
import com.trading.core.di.CachedComponent
import com.xm.app.deeplink.emailverification.ui.DeepLinkEmailVerificationFragment
import com.xm.data.DataDependencies
import com.xm.webapp.ApplicationDependencies
import dagger.Component

@DeepLinkEmailVerificationScope
@Component(
    dependencies = [
        CoreDependencies::class,
        DataDependencies::class,
        ApplicationDependencies::class
    ],
    modules = [
        DeepLinkEmailVerificationModule::class
    ]
)
internal interface DeepLinkEmailVerificationComponent : CachedComponent {
    /**
     * The implementation assigns the fragment's viewModelFactory.
     */
    fun inject(fragment: DeepLinkEmailVerificationFragment)
}
