/*
 * Callback for an empty state view when the user retries.
 */
package com.xm.webapp.ui.presenters

interface EmptyStatePresenter {
    fun onRetry()
}
