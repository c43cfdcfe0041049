/*
 * Aliases whose types carry @JvmSuppressWildcards, so their Java signatures have no wildcards.
 */
package com.xm.data

typealias HomeDestination = @JvmSuppressWildcards HomeScreensNavigator

typealias HomeScreenFactory = @JvmSuppressWildcards HomeScreensFactory
