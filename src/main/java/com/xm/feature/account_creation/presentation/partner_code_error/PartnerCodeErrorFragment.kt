/*
 * Hosts the partner-code error screen as Compose content inside a fragment. The screen draws the
 * view model's view state and turns each user tap into a PartnerCodeErrorAction submitted to the
 * view model. Once the view exists, a blocking loader is attached to a parent view and a
 * back-press callback is registered. Both are tied to the view lifecycle. BlockingLoader calls on
 * this fragment are delegated to the same ViewGroupBlockingLoader that gets attached.
 */
package com.xm.feature.account_creation.presentation.partner_code_error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.trading.common.ui.util.collectAsStateWithLifecycle
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.core.ui.extensions.createBackCallback
import com.xm.feature.account_creation.domain.PartnerCodeErrorAction
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.sharedui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PartnerCodeErrorFragment private constructor(
    private val blockingLoader: ViewGroupBlockingLoader
) : Hilt_PartnerCodeErrorFragment(),
    BlockingLoader by blockingLoader {

    /**
     * Fragments must have a no-argument constructor so the framework can recreate them; this one
     * supplies a new loader, which the private constructor both stores and delegates to.
     */
    constructor() : this(ViewGroupBlockingLoader())

    @Inject
    lateinit var coordinator: AccountCreationCoordinator

    private val viewModel: PartnerCodeErrorViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // A default RegisterNoPartnerCodeViewState is the initial value until the view
                    // model's state flow emits.
                    PartnerCodeErrorScreen(
                        state = viewModel.viewState.collectAsStateWithLifecycle(
                            RegisterNoPartnerCodeViewState()
                        ).value,
                        actions = object : PartnerCodeErrorActions {
                            // Each callback maps to exactly one domain action, and the screen
                            // receives only this object, not the view model.
                            override fun onClose() =
                                viewModel.submitAction(PartnerCodeErrorAction.Close)

                            override fun onChangePartnerCode() =
                                viewModel.submitAction(PartnerCodeErrorAction.ChangePartnerCodeError)

                            override fun onResendWithoutCode() =
                                viewModel.submitAction(PartnerCodeErrorAction.ResendWithoutCodeError)
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity's content view as the loader's parent when the lookup finds it, and
        // falls back to this fragment's ComposeView root when it returns null.
        val loaderParent = requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
            ?: view as ViewGroup

        blockingLoader.attachToParent(viewLifecycleOwner, loaderParent)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            createBackCallback()
        )
    }
}
