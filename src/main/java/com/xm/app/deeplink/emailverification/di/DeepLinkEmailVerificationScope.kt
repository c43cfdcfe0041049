/*
 * Scope annotation that lets bindings be cached once per email-verification component.
 */
package com.xm.app.deeplink.emailverification.di

import javax.inject.Scope
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkEmailVerificationScope
