/*
 * Dagger qualifier, kept at run time, for the account-creation request header map.
 */
package com.xm.feature.account_creation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@MustBeDocumented
@Retention(value = RUNTIME)
annotation class AccountCreationHeaders
