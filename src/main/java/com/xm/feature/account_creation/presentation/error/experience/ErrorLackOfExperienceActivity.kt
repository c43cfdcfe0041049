/*
 * Hosts the lack-of-experience error fragment in a full-screen activity, adds a blocking loading
 * overlay on top of it, and starts client support when a chat group is picked. onCreate sets the
 * layout, attaches the loader to the content frame, and adds the fragment only on first creation.
 * setLoading and show both go to the same ViewGroupBlockingLoader. Picking a chat group starts
 * support only if the account service state holds a user model; otherwise nothing happens.
 */
package com.xm.feature.account_creation.presentation.error.experience

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.Loading
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.feature.account_creation.R
import com.xm.feature.client_support.ClientSupportCoordinator
import com.xm.feature.client_support.interfaces.LanguagePickerCallBack
import com.xm.feature.manage_accounts.ManageAccountsService
import com.xm.feature.manage_accounts.userModel
import com.xm.webTrader.models.external.chat.ChatGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ErrorLackOfExperienceActivity :
    Hilt_ErrorLackOfExperienceActivity(),
    LanguagePickerCallBack,
    Loading,
    BlockingLoader {

    /**
     * Hilt fills these fields during super.onCreate, so they can't be read before that call.
     */
    @Inject lateinit var manageAccountsService: ManageAccountsService
    @Inject lateinit var clientSupportCoordinator: ClientSupportCoordinator

    /**
     * Created with the activity, but it has no parent until attachToParent runs in onCreate.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    override fun show(
        visible: Boolean,
        context: Context?,
        background: Drawable?,
        text: CharSequence?
    ) {
        // Every loading request, whether direct or through setLoading, ends up here.
        blockingLoader.show(visible, context, background, text)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.error_lack_of_experience_activity)

        // Prefer the window's content frame, falling back to the inflated root view
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: contentView
        // The loader is attached before the fragment transaction is committed, so it already has a
        // parent when the fragment can first ask for loading.
        blockingLoader.attachToParent(this, rootView)

        // Only on first creation, so after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // R.id.content is this module's container in the inflated layout, not
            // android.R.id.content.
            fragmentTransaction.replace(R.id.content, ErrorLackOfExperienceFragment())
            fragmentTransaction.commit()
        }
    }

    override fun setLoading(visible: Boolean) {
        // The one-argument call relies on defaults that BlockingLoader declares for context,
        // background and text, because an override can't declare its own.
        show(visible)
    }

    override fun onChatGroupSelected(chatGroup: ChatGroup) {
        val userModel =
            manageAccountsService.state.userModel ?: return
        clientSupportCoordinator.startSupport(
            activity = this,
            chatGroup = chatGroup,
            userModel = userModel
        )
    }
}
