/*
 * Hosts the step where the user reads a risk disclaimer before continuing account creation. The
 * screen text is built from an injected single-value source. A throttled button click hands off to
 * the coordinator's secondary screen and closes this one, while any top-bar menu item just closes
 * it. Opening the screen records in preferences that it was seen. Every Rx subscription goes into
 * disposables, which onDestroy clears.
 */
package com.xm.feature.account_creation.presentation.steps_overview

import com.xm.feature.account_creation.RiskDisclosure
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.trading.core.ui.extension.throttledClicks
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.databinding.AdditionalProfileDetailsScreenBinding
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.webTrader.managers.UserSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@AndroidEntryPoint
class AdditionalProfileDetailsScreen : Hilt_AdditionalProfileDetailsScreen() {


    @Inject
    lateinit var userSharedPreferences: UserSharedPreferences

    /**
     * Emits the disclosure text once, which is then inserted into a formatted string resource.
     */
    @Inject
    @field:RiskDisclosure
    lateinit var riskDisclosure: Single<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<AdditionalProfileDetailsScreenBinding>(
            this, R.layout.additional_profile_details_screen
        )

        // Switch to the main thread because the subscriber writes to a view.
        riskDisclosure
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                binding.textView.text = getString(R.string.fill_additional_user_risk_disclaimer, text)
            }
            .addTo(disposables)

        binding.button
            .throttledClicks()
            .subscribe {
                // Finishing right after starting the next screen keeps this step off the back
                // stack.
                accountCreationCoordinator.showSecondaryScreen(this)
                finish()
            }
            .addTo(disposables)

        // Any menu item closes the screen, and returning true marks the click as handled.
        binding.topBar.setOnMenuItemClickListener {
            finish()
            true
        }
        // Runs on every onCreate, including recreation, whatever the user later taps.
        userSharedPreferences.markAdditionalProfileDetailsSeen()
    }

    override fun onDestroy() {
        // Clearing first stops the pending callbacks from touching the binding after destruction.
        disposables.clear()
        super.onDestroy()
    }
}
