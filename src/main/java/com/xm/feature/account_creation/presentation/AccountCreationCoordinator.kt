/*
 * Sets out how the account-creation flow moves between screens. Implementers supply help, email
 * errors, loading, support chat, chat configuration, document validation and email verification.
 * The default methods either start an activity from the one passed in by explicit Intent, or move
 * the given controller along a generated Directions action through navigateSafely. An interface
 * cannot hold backing fields, so a call uses only its arguments and whatever state an implementer
 * keeps.
 */
package com.xm.feature.account_creation.presentation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.trading.common.ui.extension.navigateSafely
import com.trading.common.ui.widgets.Loading
import com.trading.feature.remoteform.presentation.form.ContainerDirections
import com.trading.model.TradingAccountId
import com.xm.analytics.DocumentValidation
import com.xm.feature.account_creation.AccountCreationNavigationDirections
import com.xm.feature.account_creation.presentation.check_email.CheckEmailFragmentDirections
import com.xm.feature.account_creation.presentation.email_verification.EmailVerificationActivity
import com.xm.feature.account_creation.presentation.error.FormErrorCoordinator
import com.xm.feature.account_creation.presentation.steps_overview.AdditionalProfileDetailsScreen
import com.xm.feature.account_creation.presentation.success.SuccessActivity
import com.xm.feature.account_creation.presentation.success.SuccessArg
import com.xm.webTrader.models.external.user.UserModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface AccountCreationCoordinator : FormErrorCoordinator {

    fun showHelp(activity: FragmentActivity)

    /**
     * Starts a fresh AccountCreationActivity on top of the caller; the caller is not finished
     * here, so it stays on the back stack.
     */
    fun showSecondaryScreen(activity: AppCompatActivity) {
        val intent = Intent(activity, AccountCreationActivity::class.java)
        activity.startActivity(intent)
    }

    fun showEmailError(
        activity: AppCompatActivity,
        errorMessage: String?,
    )

    /**
     * The SuccessActivity parameter type means validation can only be started from the success
     * screen.
     */
    fun startDocumentValidation(activity: SuccessActivity, entryPoint: DocumentValidation.EntryPoint)

    fun showPrimaryScreen(context: AppCompatActivity)

    fun startLoading(
        activity: AppCompatActivity,
        disposables: CompositeDisposable,
        loading: Loading,
    )

    fun stopLoading(
        activity: AppCompatActivity,
        disposables: CompositeDisposable,
        loading: Loading,
    )

    fun openSupportChat(
        activity: AppCompatActivity,
    )

    fun buildChatConfigForUser(
        licenseID: String,
        groupId: String,
        userModel: UserModel
    ): ChatWindowConfiguration

    fun buildChatConfig(
        licenseID: String,
        groupID: String,
        encryptionKey: String
    ): ChatWindowConfiguration

    fun showErrorMessage(activity: AppCompatActivity, errorMessage: String)

    fun startEmailVerification(activity: EmailVerificationActivity)

    /**
     * SuccessActivity has to read its data back under the same two extra keys used below; changing
     * one side alone leaves the other reading nothing.
     */
    fun startSuccess(
        activity: AppCompatActivity,
        data: SuccessArg,
        accountId: TradingAccountId?,
    ) {
        val intent = Intent(activity, SuccessActivity::class.java)
        intent.putExtra("success_arg", data)
        // With a null accountId the extra is still put, holding null, so the reader must allow a
        // missing id.
        intent.putExtra("account_id_arg", accountId?.value)
        activity.startActivity(intent)
    }

    /**
     * Unlike the methods that follow, this uses the check-email fragment's own Directions rather
     * than the graph-wide AccountCreationNavigationDirections.
     */
    fun navigateToCheckEmail(navController: NavController) =
        navController.navigateSafely(CheckEmailFragmentDirections.actionToCheckEmail())

    fun navigateToCheckEmailWithEmail(navController: NavController, email: String) =
        navController.navigateSafely(AccountCreationNavigationDirections.actionToEmailResent(email))

    /**
     * Goes to the converted destination, carrying the email as its argument.
     */
    fun navigateToCreatedWithEmail(navController: NavHostController, email: String) =
        navController.navigateSafely(AccountCreationNavigationDirections.actionToConverted(email))

    /**
     * Takes a nullable controller: with null, nothing happens and no error is raised.
     */
    fun navigateToConvertedWithEmail(controller: NavHostController?, email: String) {
        controller?.navigateSafely(AccountCreationNavigationDirections.actionToEmailExistError(email))
    }

    /**
     * Pops one entry off the controller's back stack; the Boolean that popBackStack returns is
     * dropped.
     */
    fun goBack(navController: NavController) {
        navController.popBackStack()
    }

    fun startAdditionalProfileDetails(activity: AppCompatActivity) =
        activity.startActivity(Intent(activity, AdditionalProfileDetailsScreen::class.java))

    /**
     * This action comes from the remote-form module's ContainerDirections, not from this feature's
     * graph.
     */
    fun navigateToContainer(navController: NavHostController) =
        navController.navigateSafely(
            ContainerDirections.createAction()
        )

    fun navigateToAccountSummary(navController: NavHostController) =
        navController.navigateSafely(AccountCreationNavigationDirections.actionToSummary())

    fun navigateToChangeEmail(navController: NavHostController) = navController.navigateSafely(AccountCreationNavigationDirections.actionToChangeEmail())

    fun navigateToStepOverview(navController: NavHostController) =
        navController.navigateSafely(AccountCreationNavigationDirections.actionToSteps())
}
