package com.xm.feature.community.core

import javax.inject.Singleton

/**
 * Scoped to a single shared instance by the injector. It declares no members.
 */
@Singleton
class DateTimeProvider
