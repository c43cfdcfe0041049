/*
 * Dagger qualifier, kept at run time, for the Single yielding the risk disclosure document's
 * address.
 */
package com.xm.feature.account_creation

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@MustBeDocumented
@Retention(value = RUNTIME)
annotation class RiskDisclosure
