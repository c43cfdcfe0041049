package com.xm.app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.xm.app.views.compose.OnBoardingBottomSheet
import com.xm.webapp.managers.ActivityRouter

class OnBoardingSheetContent(private val activity: HomeActivity) {
    @Composable
    operator fun invoke(hideBottomSheetAction: () -> Unit) {
        // Keyed on activity and hide action, so recompositions reuse the same lambda. The
        // account-creation screen (or the login) is started before the sheet is hidden.
        val createAccountRoute = remember(activity, hideBottomSheetAction) {
            {
                ActivityRouter.openAccountCreation(activity)
                hideBottomSheetAction.invoke()
            }
        }

        // Same pattern as the create-account route, for the login screen.
        val loginRoute = remember(activity, hideBottomSheetAction) {
            {
                ActivityRouter.openLogin(activity)
                hideBottomSheetAction.invoke()
            }
        }

        OnBoardingBottomSheet(
            onCreateAccountClicked = createAccountRoute,
            onLoginClicked = loginRoute,
        )
    }

}
