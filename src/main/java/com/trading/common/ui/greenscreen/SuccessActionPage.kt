/*
 * A fragment page, built through an injected constructor, whose back handling is chosen from the
 * private backEnabled flag.
 */
package com.trading.common.ui.greenscreen


import javax.inject.Inject
import android.os.Bundle
import android.view.View
import com.trading.common.ui.app.BackAction
import com.trading.common.ui.app.Fragment
import com.trading.common.ui.databinding.FragmentSuccessActionPageBinding

open class SuccessActionPage<ACTION> @Inject protected constructor() :
    Fragment<FragmentSuccessActionPageBinding>(0, null) {

    /**
     * When enabled, back is handled with a callback that notifies the parent through
     * BottomSheetBackActionHelper; otherwise back is Disabled. backEnabled starts out false.
     */
    final override fun getBackAction(): BackAction = if (backEnabled) {
            BackAction.WithCallback(true, BackAction.Callback {
                BottomSheetBackActionHelper.notifyParent(this)
            })
        } else {
            BackAction.Disabled
        }
    private var backEnabled = false

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        throw NullPointerException()
    }

}
