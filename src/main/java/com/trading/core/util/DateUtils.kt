/*
 * Declares DateUtils as a singleton object with no members.
 */
package com.trading.core.util

object DateUtils
