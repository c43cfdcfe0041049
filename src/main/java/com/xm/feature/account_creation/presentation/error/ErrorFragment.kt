package com.xm.feature.account_creation.presentation.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.xm.feature.account_creation.R
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import com.xm.sharedui.components.ErrorScreen
import com.xm.sharedui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ErrorFragment : Hilt_ErrorFragment() {
    /**
     * Parsed lazily from the fragment's arguments on first access, which happens during
     * composition.
     */
    private val navArgs by navArgs<ErrorFragmentArgs>()

    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(enableInputDetection = false) {
                    // The main button label follows nav, but the retry callback always resubmits,
                    // whichever mode was passed.
                    ErrorScreen(
                        title = navArgs.title ?: getString(R.string.error_generic),
                        text = navArgs.text,
                        buttonText = when (navArgs.nav) {
                            MainButtonNavigation.Retry -> getString(R.string.error_retry)
                            MainButtonNavigation.Back  -> getString(R.string.error_ok)
                        },
                        onBackClick = {
                            when (navArgs.nav) {
                                // Retry mode leaves every account-creation screen at once; Back
                                // mode only pops this one.
                                MainButtonNavigation.Retry -> coordinator.backFromAllScreens()
                                MainButtonNavigation.Back  -> coordinator.popBackStack()
                            }
                        },
                        onRetryClick = { coordinator.handleSubmitResult(null) }

                    )
                }
            }
        }
    }
}
