package com.xm.webTrader.managers

/**
 * Interface for storing prompt information
 */
interface PromptSharedPreferences {

	/**
	 * Clear all prompt information
	 */
	fun clearPrompts()

	/**
	 * Is prompt has schedule to show
	 */
	fun hasShownPrompts(): Boolean

}
