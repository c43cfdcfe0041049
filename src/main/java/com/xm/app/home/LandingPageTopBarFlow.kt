/*
 * Wraps a top bar state flow so that collection goes through LandingPageTopBarCollector, which
 * delivers states only while the home screen shows the landing page.
 */
package com.xm.app.home

import com.xm.app.views.home.HomeTobBar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LandingPageTopBarFlow(
    private val flow: Flow<HomeTobBar.TopBarState>,
    private val activity: HomeActivity
) : Flow<HomeTobBar.TopBarState> {

    override suspend fun collect(collector: FlowCollector<HomeTobBar.TopBarState>) =
        flow.collect(LandingPageTopBarCollector(collector, activity))
}
