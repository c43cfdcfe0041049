/*
 * Runtime-retained Dagger scope; scoped bindings are created once per component instance.
 */
package com.xm.app.accounthistory.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AccountHistoryScope
