package com.xm.webTrader.managers

import com.xm.webTrader.models.external.user.LoginCredentials

/**
 * Stores the user's login credentials; getCredentials returns null once cleared or before any
 * save.
 */
interface CredentialsSharedPreferences {
	/**
	 * Save the user's credentials
	 * @param credentials - the user's credentials
	 */
	fun saveCredentials(credentials: LoginCredentials)

	/**
	 * Clear the user's credentials
	 */
	fun clearCredentials()

	/**
	 * Retrieve the user's credentials
	 * @return - the current [LoginCredentials], returns null if none exists
	 */
	fun getCredentials(): LoginCredentials?
}
