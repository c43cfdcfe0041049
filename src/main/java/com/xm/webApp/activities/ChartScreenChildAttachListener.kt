package com.xm.webapp.activities

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import com.xm.logger.BugTracker
import com.xm.webapp.R
import com.xm.webapp.views.custom.XmMelteLin
import com.xm.webapp.views.custom.XmStateViewFlipper

internal class ChartScreenChildAttachListener(private val screen: ChartScreen) : RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Binds the chart views when the list's first child (the chart's holder) is attached: they
     * are in the window then, before the chart's page can report ready. isFullscreen stops the
     * setup from running again.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        if (screen.isFullscreen) {
            return
        }

        screen.apply {
            melteLin = findViewById<XmMelteLin>(R.id.chartView)
            chartContainer = findViewById<ConstraintLayout>(R.id.chartContainer)

            placeholderView = findViewById(R.id.placeholder)
            secondaryRecyclerOne = findViewById<RecyclerView>(R.id.secondaryRecyclerOne)
            secondaryRecyclerTwo = findViewById<RecyclerView>(R.id.secondaryRecyclerTwo)
            secondaryRecyclerThree = findViewById<RecyclerView>(R.id.secondaryRecyclerThree)
            secondaryRecyclerFour = findViewById<RecyclerView>(R.id.secondaryRecyclerFour)
            startGuideline = findViewById<Guideline>(R.id.guidelineStart)
            endGuideline = findViewById<Guideline>(R.id.guidelineEnd)

            // Keeps a flipper already cached on the screen, for example by the chart-ready
            // observer.
            if (stateViewFlipper == null) {
                stateViewFlipper = findViewById<XmStateViewFlipper>(R.id.state)
            }

            // loading while connected, otherwise the no-connection state
            stateViewFlipper?.let {
                if (xmWebTrader.isNetworkConnected()) {
                    it.state = 100
                } else {
                    it.state = 400
                }
            } ?: run {
                BugTracker.getInstance().logWithTag(2, "ChartScreen", "setupChartComponents - Failed to show chart state")
            }

            // A visible chart gets the portrait layout, otherwise the landscape layout.
            if (chartScreenVM.isChartVisible) {
                applyPortraitLayout()
            } else {
                applyLandscapeLayout()
            }

            // Set after all the lookups, so later attaches skip this setup.
            isFullscreen = true
        }

    }

    /** A detached child needs nothing. */
    override fun onChildViewDetachedFromWindow(view: View) {

    }
}
