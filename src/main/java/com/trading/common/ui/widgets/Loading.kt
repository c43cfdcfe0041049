/*
 * Contract for anything that can be switched into or out of a loading state.
 */
package com.trading.common.ui.widgets

interface Loading {
    fun setLoading(isLoading: Boolean)
}
