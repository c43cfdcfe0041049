/*
 * Hosts the Compose email-resent screen inside a fragment. The address comes from navigation
 * arguments. Closing is delegated to the injected coordinator with this fragment's NavController.
 * Tapping the address tries to open the device's e-mail app. Hilt fills the coordinator field, so
 * it can only be used after injection.
 */
package com.xm.feature.account_creation.presentation.email_resent

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.xm.feature.account_creation.presentation.AccountCreationCoordinator
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailResentFragment : Hilt_EmailResentFragment() {

    /**
     * Read lazily inside setContent, so the arguments must carry email when the screen first
     * composes.
     */
    private val navArgs: EmailResentFragmentArgs by navArgs()

    @Inject
    lateinit var accountCreationCoordinator: AccountCreationCoordinator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                XmAppTheme {
                    EmailResentScreen(
                        email = navArgs.email,
                        onClickClose = ::onClickCLose,
                        onEmailClickAction = ::onEmailClickAction,
                    )
                }
            }
        }
    }

    private fun onClickCLose() {
        accountCreationCoordinator.goBack(findNavController())
    }

    private fun onEmailClickAction() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an e-mail app's main screen instead of
        // starting a new message.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_APP_EMAIL)
        }
        // Nothing is opened when no app handles the email category.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
