/*
 * Declares a single logout operation, with no arguments, for implementers to provide.
 */
package com.xm.webTrader.managers

interface CommunityLogoutRepository {
	fun logout()
}
