package com.xm.app.garlador

import com.trading.common.ui.widgets.Loading

/**
 * A Loading for callers that require one where no indicator should show.
 */
class GetHelpSafeLoading : Loading {
    // Loading state changes are ignored.
    override fun setLoading(isLoading: Boolean) {  }
}
