/*
 * Hosts the account-converted screen as Compose content inside a fragment, wrapped in the app
 * theme. Leaving the screen is handed to the injected coordinator, which is given the host
 * activity so it can show the primary screen. A back-press callback is registered against the
 * view's lifecycle once the view exists.
 */
package com.xm.feature.account_creation.presentation.convert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.trading.core.ui.extensions.createBackCallback
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import androidx.appcompat.app.AppCompatActivity
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ConvertedFragment : Hilt_ConvertedFragment() {
    private val navArgs by navArgs<ConvertedFragmentArgs>()

    /**
     * Hilt fills this in when the fragment is attached, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The close handler casts the host activity to AppCompatActivity, so this fragment must be
        // hosted by one or the click throws.
        return ComposeView(requireContext()).apply {
            setContent {
                XmAppTheme {
                    // The close icon and the bottom button both leave for the app's first screen (the
                    // converted user is logged out).
                    ConvertedScreen(onClickClose = {
                        coordinator.showPrimaryScreen(requireActivity() as AppCompatActivity)
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so recreating the view does not stack extra callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            createBackCallback()
        )
    }
}
