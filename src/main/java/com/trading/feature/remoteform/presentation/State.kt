package com.trading.feature.remoteform.presentation

/** Template for an html page that runs the given script */
internal const val TEMPLATE =
    """<!DOCTYPE html><html><head><title></title><script>%s</script></head><body></body></html>"""

/** State of the component's page */
sealed class State {
    /**
     * Initial value. Also set again when a page starts loading or fails.
     */
    object NotReady : State()
    object Ready : State()
    /**
     * Set after the view is detached.
     */
    object Cleared : State()
}
