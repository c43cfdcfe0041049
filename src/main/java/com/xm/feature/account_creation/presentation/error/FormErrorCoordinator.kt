/*
 * Declares how account creation errors are shown. Four operations are left to implementers, and
 * the rest navigate within the account creation graph or start error activities directly. The
 * destinations from AccountCreationNavigationDirections need a NavController whose graph contains
 * them, while the activity-based methods work from any AppCompatActivity. addFormErrorContainer
 * installs the headless fragment that turns error actions into calls on a coordinator.
 */
package com.xm.feature.account_creation.presentation.error

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.trading.common.ui.extension.navigateSafely
import com.trading.core.ui.databinding.BindableText
import com.xm.analytics.DocumentValidation
import com.xm.feature.account_creation.AccountCreationNavigationDirections
import com.xm.feature.account_creation.presentation.MainButtonNavigation
import com.xm.feature.account_creation.presentation.error.experience.ErrorLackOfExperienceActivity
import com.xm.feature.account_creation.presentation.error.investor.ErrorActiveInvestorActivity
import io.reactivex.rxjava3.disposables.CompositeDisposable

interface FormErrorCoordinator {

    fun showSwitchToRealAccount(
        activity: AppCompatActivity,
        isEmailAccount: Boolean,
        switchToReal: () -> Unit
    )

    fun showNotValidatedError(activity: AppCompatActivity, callback: FormErrorCallback)

    fun showMaxLimitAccountError(
        activity: AppCompatActivity,
        text: BindableText,
        destroyDisposables: CompositeDisposable
    )

    fun openDocumentValidation(activity: AppCompatActivity, entryPoint: DocumentValidation.EntryPoint)

    /**
     * Both of these helpers go through navigateSafely with generated directions, and they take a
     * NavHostController rather than the plain NavController that navigateToErrorMessage accepts.
     */
    fun navigateToActiveInvestorError(navController: NavHostController) {
        navController.navigateSafely(AccountCreationNavigationDirections.actionToErrorActiveInvestor())
    }

    fun navigateToLackOfExperienceError(navController: NavHostController) {
        navController.navigateSafely(AccountCreationNavigationDirections.actionToErrorLackOfExperience())
    }

    fun navigateToErrorMessage(
        navController: NavController,
        title: String?,
        text: String?,
        nav: MainButtonNavigation
    ) {
        navController.navigateSafely(
            AccountCreationNavigationDirections.actionToError(
                title,
                text,
                nav
            )
        )
    }

    /**
     * These activity starters are the route used when no error nav host exists; each opens a new
     * screen over the given activity.
     */
    fun startLackOfExperienceActivity(activity: AppCompatActivity) {
        activity.startActivity(
            Intent(
                activity,
                ErrorLackOfExperienceActivity::class.java
            )
        )
    }

    fun startActiveInvestorActivity(activity: AppCompatActivity) {
        activity.startActivity(Intent(activity, ErrorActiveInvestorActivity::class.java))
    }

    fun addFormErrorContainer(activity: AppCompatActivity, shouldClose: Boolean) {
        // Keeps one container per activity: the tag lookup returns early if one is already added,
        // so a second call's shouldClose is ignored.
        if (activity.supportFragmentManager.findFragmentByTag("FormErrorContainer") != null) return

        // Headless fragment: added without a container view.
        activity.supportFragmentManager.beginTransaction()
            .add(
                FormErrorContainer().apply {
                    // The key must match FormErrorContainer.SHOULD_CLOSE, which is private there;
                    // true makes the container send Close to the store when it is destroyed.
                    arguments = Bundle().apply { putBoolean("SHOULD_CLOSE", shouldClose) }
                },
                "FormErrorContainer"
            )
            .commit()
    }

    /**
     * The defaults give an error destination with no title or text and Back as the navigation, all
     * passed unchanged to navigateToErrorMessage.
     */
    fun showError(
        navController: NavController,
        title: String? = null,
        text: String? = null,
        navigation: MainButtonNavigation = MainButtonNavigation.Back
    ) {
        navigateToErrorMessage(navController, title, text, navigation)
    }
}
