/*
 * Forwards each open request (URL plus headers) unchanged to the router the caller passes in. The
 * engine holds no state, so the chosen router decides how the page is shown and when the callback
 * fires.
 */
package com.quavevex.plugins.inappbrowser.osinappbrowserlib

class OSIABEngine {
    /**
     * All three methods are identical one-line delegations. They differ only by which router the
     * caller supplies, so any checks belong in that router.
     */
    fun openExternalBrowser(externalBrowserRouter: OSIABRouter<Boolean>,
                            url: String, headers: Map<String, String>,
                            completionHandler: ((Boolean) -> Unit)) {
        externalBrowserRouter.handleOpen(url, headers, completionHandler)
    }

    fun openCustomTabs(customTabsRouter: OSIABRouter<Boolean>,
                       url: String, headers: Map<String, String>,
                       completionHandler: ((Boolean) -> Unit)) {
        customTabsRouter.handleOpen(url, headers, completionHandler)
    }

    fun openWebView(
        webViewRouter: OSIABRouter<Boolean>,
        url: String,
        headers: Map<String, String>,
        completionHandler: (Boolean) -> Unit
    ) {
        webViewRouter.handleOpen(url, headers, completionHandler)
    }

}
