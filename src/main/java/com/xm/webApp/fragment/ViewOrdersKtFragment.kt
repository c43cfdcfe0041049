/*
 * Supplies subclasses with the fragment_view_orders binding and an activity-scoped view model.
 * Each time the view is created, it hands the orders repository to an OrderEventsHandler.
 */
package com.xm.webapp.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.xm.feature.in_app_review.InAppReviewManager
import com.xm.sharedui.fragment.Fragment
import com.xm.webapp.R
import com.xm.webapp.databinding.FragmentViewOrdersBinding
import com.xm.webapp.order.OrderEventsHandler
import com.xm.webapp.ui.viewmodels.ViewOrdersViewModel
import javax.inject.Inject

/**
 * Order-event handling comes from the fragment's own OrderEventsHandler, started when its view is
 * created. Subclasses get the view model through viewModel.
 */
abstract class ViewOrdersKtFragment : Fragment<FragmentViewOrdersBinding>(R.layout.fragment_view_orders),
    OrderEventsHandler {

    val eventsHandler = OrderEventsHandler()

    @Inject
    lateinit var inAppReviewManager: InAppReviewManager

    /**
     * activityViewModels scopes the view model to the host activity, so every fragment of that
     * activity that uses it shares one instance and its orders.
     */
    private val viewModelLazy: ViewOrdersViewModel by activityViewModels()

    protected val viewModel: ViewOrdersViewModel
        get() = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is cast to AppCompatActivity, so hosting this fragment in any other
        // activity type throws ClassCastException here. The fragment's lifecycle is passed, not
        // the view's.
        eventsHandler.init(
            viewModel.ordersRepository,
            lifecycle,
            requireActivity() as AppCompatActivity,
            inAppReviewManager
        )
    }
}
