/*
 * Declares an empty Theme class with no members or behaviour.
 */
package com.trading.core.util

class Theme
