/*
 * Hosts the active-investor error fragment in a full-screen activity and adds a blocking loading
 * overlay on top of it. onCreate sets the layout, attaches the loader to the content frame, and
 * adds the fragment only on first creation, so a restored fragment is kept after recreation.
 * setLoading and show both go to one ViewGroupBlockingLoader.
 */
package com.xm.feature.account_creation.presentation.error.investor

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.feature.account_creation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ErrorActiveInvestorActivity :
    Hilt_ErrorActiveInvestorActivity(),
    Loading,
    BlockingLoader {

    /**
     * Has no parent until onCreate attaches it.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    override fun show(
        visible: Boolean,
        context: Context?,
        background: Drawable?,
        text: CharSequence?
    ) {
        blockingLoader.show(visible, context, background, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.error_active_investor_activity)

        // Prefer the window's content frame, falling back to the inflated root view
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: contentView
        // Attached before the fragment commit, so loading requests from the fragment have a view
        // to draw into.
        blockingLoader.attachToParent(this, rootView)

        // Only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // R.id.content here is the module's container view, not the platform content frame.
            fragmentTransaction.replace(R.id.content, ErrorActiveInvestorFragment())
            fragmentTransaction.commit()
        }
    }

    override fun setLoading(visible: Boolean) {
        // Uses the defaults BlockingLoader declares for the other show arguments.
        show(visible)
    }
}
