/*
 * Declares a marker interface with no members for types to implement.
 */
package com.trading.common.ui.app

interface Themeable
