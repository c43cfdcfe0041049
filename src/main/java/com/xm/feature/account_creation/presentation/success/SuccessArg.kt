/*
 * Parcelable argument for a success screen. It holds string resource ids for the title and an
 * optional subtitle, whether the close control shows, a required primary action and an optional
 * secondary one. Each action supplies its own button label resource.
 */
package com.xm.feature.account_creation.presentation.success

import android.os.Parcelable
import androidx.annotation.StringRes
import com.xm.feature.account_creation.R
import com.xm.util.RBAPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuccessArg(
    @StringRes
    val title: Int,
    @StringRes
    val subtitle: Int?,
    val isCloseVisible: Boolean,
    val action: Action,
    val secondaryAction: SecondaryAction?
) : Parcelable {

    sealed interface SecondaryAction : Parcelable {
        @Parcelize
        object ProceedToCopyTrading : Action, SecondaryAction {
            override val title get() = R.string.account_creation_go_to_action_CopyTrading
        }
    }

    sealed interface Action : Parcelable {
        /**
         * The annotation targets the getter because this interface property has no backing field.
         */
        @get:StringRes
        val title: Int

        @Parcelize
        data class ProceedToAction(val rbaPoint: RBAPoint) : Action {
            override val title get() = R.string.account_creation_success_action
        }

        @Parcelize
        object ProceedToDeposit : Action {
            override val title get() = R.string.account_creation_go_to_action
        }

        @Parcelize
        object SwitchAccountAndDeposit : Action {
            /**
             * Uses the same label as ProceedToDeposit, so the button text alone does not tell the
             * two apart.
             */
            override val title get() = R.string.account_creation_go_to_action
        }

        @Parcelize
        object SwitchAccount : Action {
            override val title get() = R.string.account_creation_switch_account_action
        }

        @Parcelize
        object Login : Action {
            override val title get() = R.string.account_creation_login_action
        }

        @Parcelize
        object UploadDocuments : Action {
            override val title get() = R.string.account_creation_document_upload_start
        }
    }
}
