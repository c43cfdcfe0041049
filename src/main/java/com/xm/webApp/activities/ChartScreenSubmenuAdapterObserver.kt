/*
 * Sets each adapter it observes, null included, on secondary list two and then runs the container
 * transition animation; skipped while that list is null.
 */
package com.xm.webapp.activities

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

open class ChartScreenSubmenuAdapterObserver(val chartScreen: ChartScreen) : Observer<RecyclerView.Adapter<*>?> {
    override fun onChanged(adapter: RecyclerView.Adapter<*>?) {
        chartScreen.secondaryRecyclerTwo?.let {
            it.adapter = adapter
            chartScreen.animateContainerTransition()
        }
    }
}
