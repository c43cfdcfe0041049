package com.xm.app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.xm.app.views.compose.OnBoardingBottomSheet

class OnBoardingSheetContent(private val activity: HomeActivity) {
    @Composable
    operator fun invoke(hideBottomSheetAction: () -> Unit) {
        // Keyed on activity and hide action, so recompositions reuse the same lambda.
        val depositRoute = remember(activity, hideBottomSheetAction) {
            {
                with(activity) {
                    startActivity(depositActivityIntent())
                }
                // The sheet is hidden only after the deposit screen is started.
                hideBottomSheetAction.invoke()
            }
        }

        // Same pattern as the deposit route, for the chat screen.
        val chatRoute = remember(activity, hideBottomSheetAction) {
            {
                with(activity) {
                    startActivity(chatActivityIntent())
                }
                hideBottomSheetAction.invoke()
            }
        }

        OnBoardingBottomSheet(
            depositRoute = depositRoute,
            chatRoute = chatRoute,
        )
    }

}
