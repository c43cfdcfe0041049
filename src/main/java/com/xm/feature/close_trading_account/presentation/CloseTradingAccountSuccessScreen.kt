/*
 * Fragment that shows the account-closed success screen, drawn in Compose inside the shared theme.
 * It holds no state of its own. Both buttons call the activity-scoped view model, and the hosting
 * activity handles whatever navigation action results. The title and button text come from string
 * resources, and the subtitle is left empty.
 */
package com.xm.feature.close_trading_account.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.xm.feature.close_trading_account.R
import com.xm.sharedui.components.SuccessScreenWithAction
import com.xm.sharedui.theme.XmAppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CloseTradingAccountSuccessScreen : Hilt_CloseTradingAccountSuccessScreen() {

    /**
     * The same instance as the host activity's view model, so clicks here reach its action stream.
     */
    private val viewModel: CloseTradingAccountViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                XmAppTheme {
                    SuccessScreenWithAction(
                        modifier = Modifier
                            .padding(21.dp),
                        imageRes = R.drawable.ic_success_96dp,
                        title = getString(R.string.dialogs_xm_crm_closureTA_accountClosed_title),
                        subTitle = "",
                        buttonTitle = getString(R.string.dialogs_xm_crm_closureTA_accountClosed_action),
                        onButtonClick = { viewModel.onHomeClicked() },
                        onCloseClick = { viewModel.onBackPressed() },
                    )
                }
            }
        }
    }
}
