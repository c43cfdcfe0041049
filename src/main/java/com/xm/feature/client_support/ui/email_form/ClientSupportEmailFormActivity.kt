/*
 * Hosts a support email form in Compose inside an activity, with a NavHost that moves between a
 * form page, a success page and an error page. The view model supplies UI state plus a stream of
 * output events. A lifecycle-bound collector turns those events into navigation and into showing
 * or hiding a blocking loader laid over the content view. File picks come back through
 * onActivityResult, are classified by FileProvider and forwarded to the view model as actions
 * through compass.
 */
package com.xm.feature.client_support.ui.email_form

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.trading.common.ui.compose.LaunchedEffectOnLifecycle
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.trading.core.util.FileProvider
import com.trading.core.util.FileResult
import com.trading.core.util.compressor.getFileName
import com.xm.feature.client_support.domain.EmailFormActions
import com.xm.feature.client_support.ui.email_form.ClientSupportEmailFormContract.EmailFormEventOutput
import com.xm.feature.client_support.utils.collectAsStateWithLifecycle
import com.xm.sharedui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each route string is used both to register a page and to navigate to it, so both uses must
 * match; the form route is the start destination.
 */
private const val EMAIL_FORM_ROUTE = "ClientSupportEmailForm"
private const val EMAIL_FORM_ERROR_ROUTE = "ClientSupportEmailFormFailurePage"
private const val EMAIL_FORM_SUCCESS_ROUTE = "ClientSupportEmailFormSuccessPage"

@AndroidEntryPoint
internal class ClientSupportEmailFormActivity : Hilt_ClientSupportEmailFormActivity(), Loading, BlockingLoader {

    /**
     * Overlay shared by show(), setLoading() and the event collector; it is attached to a parent
     * only at the end of onCreate.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    private val viewModel: ClientSupportEmailFormViewModel by viewModels()

    /**
     * Every argument passes unchanged to the overlay; the single-argument show calls in this class
     * rely on the interface's defaults for the rest.
     */
    override fun show(isVisible: Boolean, context: Context?, drawable: Drawable?, text: CharSequence?) {
        blockingLoader.show(isVisible, context, drawable, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(this)

        composeView.setContent {
            // Reading state.value inside the form route makes that page recompose whenever uiState
            // emits.
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            val navController = rememberNavController()

            AppTheme {
                NavHost(navController = navController, startDestination = EMAIL_FORM_ROUTE) {
                    composable(route = EMAIL_FORM_ROUTE) {
                        // The first and third callbacks close the activity, while the second goes
                        // through the back dispatcher.
                        ClientSupportEmailForm(
                            state.value,
                            viewModel.firstName,
                            viewModel,
                            viewModel.privacyPolicyUrl,
                            { finish() },
                            { onBackPressedDispatcher.onBackPressed() },
                            { finish() }
                        )
                    }

                    composable(route = EMAIL_FORM_SUCCESS_ROUTE) {
                        ClientSupportEmailFormSuccessPage { finish() }
                    }

                    composable(route = EMAIL_FORM_ERROR_ROUTE) {
                        // Pops the error page and returns to the form page beneath it.
                        ClientSupportEmailFormErrorPage { navController.popBackStack() }
                    }
                }
            }
            // Keyed on Unit, so recomposition does not restart the collector.
            LaunchedEffectOnLifecycle(Unit, lifecycle) {
                viewModel.events.collect { outputEvent ->
                    when (outputEvent) {
                        EmailFormEventOutput.ShowLoading -> {
                            show(true)
                        }

                        EmailFormEventOutput.ShowSuccess -> {
                            // Navigation happens while the loader is still shown, so the result
                            // page is already in place when the overlay is hidden.
                            navController.navigate(EMAIL_FORM_SUCCESS_ROUTE)
                            show(false)
                        }

                        EmailFormEventOutput.ShowError -> {
                            navController.navigate(EMAIL_FORM_ERROR_ROUTE)
                            show(false)
                        }
                    }
                }
            }
        }
        setContentView(composeView)

        // Falls back to the compose view when the content frame is missing
        val parentView = window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: composeView
        // Attaching to the content frame lets the overlay sit above the whole Compose tree.
        blockingLoader.attachToParent(this, parentView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a wrong file type and a success are handled; every other result is ignored.
        when (val fileResult = FileProvider.handleActivityResult(this, requestCode, data, resultCode)) {
            is FileResult.Error.InvalidType -> viewModel.compass.send(
                EmailFormActions.TryUploadAttachmentWrongFile(true)
            )
            is FileResult.Success -> {
                // The name comes from the returned Uri, so a success without intent data or a
                // readable name sends nothing.
                val fileName = data?.data?.let { getFileName(this, it) }
                if (fileName != null) {
                    val selectedFile = fileResult.selectedFile
                    viewModel.compass.send(
                        EmailFormActions.UploadAttachment(
                            attachment = selectedFile,
                            originalFileName = fileName
                        )
                    )
                    // Clears any earlier wrong-file flag once a valid attachment has been sent.
                    viewModel.compass.send(EmailFormActions.TryUploadAttachmentWrongFile(false))
                }
            }
            else -> Unit
        }
    }

    /**
     * The Loading interface routes to the same overlay as BlockingLoader.
     */
    override fun setLoading(loading: Boolean) {
        show(loading)
    }
}
