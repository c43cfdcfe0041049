package com.xm.feature.account_creation

import dagger.hilt.EntryPoints
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's hold on the account-creation component: builds AccountCreationComponent once from its
 * builder (bound in the singleton component) and hands out its entry point, through which the
 * account-opening screen gets the remote form's coordinator and fragment factory.
 */
@Singleton
class AccountCreationDependency @Inject constructor(
    private val componentBuilder: AccountCreationComponent.Builder,
) {
    val entryPoint: AccountCreationEntryPoint by lazy {
        EntryPoints.get(componentBuilder.build(), AccountCreationEntryPoint::class.java)
    }
}
