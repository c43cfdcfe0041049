/*
 * Dagger qualifier, kept at runtime, marking the date-time SimpleDateFormat binding.
 */
package com.xm.app.documentvalidation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class DateTimeFormat
