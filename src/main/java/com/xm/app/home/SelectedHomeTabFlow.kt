/*
 * Wraps a boolean flow so that collection goes through SelectedHomeTabCollector, delivering values
 * only while the home tab is selected.
 */
package com.xm.app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedHomeTabFlow(
    private val flow: Flow<Boolean>,
    private val activity: HomeActivity
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(SelectedHomeTabCollector(collector, activity))
}
