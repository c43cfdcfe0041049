/*
 * Shows the result of verifying an email-confirmation deep link and sends the user on to
 * registration or login. The link comes from the fragment arguments, and the view model gets it
 * twice: once to verify it after the view is posted, and again with each button click. View states
 * are observed through LiveData and copied into the binding model. One-off effects are subscribed
 * directly and then routed through the activity router. Subscriptions added to disposables are
 * cleared when the view is destroyed.
 */
package com.xm.app.deeplink.emailverification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.toLiveData
import com.xm.webapp.R
import com.xm.webapp.activities.LoginScreen
import com.xm.webapp.activities.XmActivity
import com.xm.webapp.databinding.FragmentEmailDeepLinkVerificationBinding
import com.xm.webapp.managers.DeepLink
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo

@AndroidEntryPoint
internal class DeepLinkEmailVerificationFragment :
    Hilt_DeepLinkEmailVerificationFragment<FragmentEmailDeepLinkVerificationBinding>(),
    DeepLinkEmailVerificationContract.View,
    DeepLinkEmailVerificationPresenter {

    override fun getTitle(): String = getString(R.string.verification)
    override fun initData() = Unit

    private val viewModel by viewModels<DeepLinkEmailVerificationViewModel>()

    /**
     * Set in onViewCreated. start and onButtonClicked read it, so they must run after that point.
     */
    internal lateinit var emailConfirmation: DeepLink.EmailConfirmation

    /**
     * Created before the binding receives it. updateUI then writes every visible field into it.
     */
    internal lateinit var bindingModel: DeepLinkEmailVerificationBindingModel

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, parent, savedInstanceState)
        bindingModel = DeepLinkEmailVerificationBindingModel(inflater.context)

        binding.setPresenter(this)
        binding.setBindingModel(bindingModel)
        return binding.root
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a recreated view can add new
        // subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, requireNotNull throws IllegalArgumentException, so the
        // fragment cannot run without a link.
        emailConfirmation = requireNotNull(arguments?.getParcelable("arg_email_confirmation_arg_key"))
        // Because the LiveData is bound to viewLifecycleOwner, states stop reaching updateUI once
        // the view is destroyed.
        viewModel.viewStates.toLiveData().observe(viewLifecycleOwner) {
            updateUI(it)
        }
        // Effects skip LiveData. This subscription lives until onDestroyView clears disposables.
        viewModel.effects.subscribe {
            when (it) {
                is DeepLinkEmailVerificationContract.Effect.OpenRegisterScreen -> {
                    // The host activity is cast to XmActivity so that its disposables can be
                    // passed to the router.
                    activityRouter.showRegistrationContinue(
                        navActivity,
                        navActivity,
                        registrationManager,
                        it.registrationType,
                        (navActivity as XmActivity).disposables,
                        true
                    )
                }
                is DeepLinkEmailVerificationContract.Effect.OpenMT5LoginScreen -> {
                    val navActivity = navActivity
                    activityRouter.openLoginWithBundle(navActivity, Bundle().apply {
                        // The userId from the effect is prefilled as the login username.
                        putString(LoginScreen.ARG_USERNAME, it.userId)
                    })
                }
            }
        }.addTo(disposables)
        // Posting to the view delays verification until the view is attached. By then
        // emailConfirmation is already set.
        view.post(::start)
    }

    override fun onButtonClicked(buttonStateListener: DeepLinkEmailVerificationContract.ButtonStateListener) {
        // Sends the clicked button's listener to the view model together with the same link used
        // for verification.
        viewModel.accept(DeepLinkEmailVerificationContract.Event.ButtonClicked(buttonStateListener,
            emailConfirmation
        ))
    }

    override fun finishActivity() {
        activity?.finish()
    }

    /**
     * Sends the link's data to the view model, which verifies it (called once the view is laid out).
     */
    private fun start() {
        viewModel.accept(DeepLinkEmailVerificationContract.Event.Verify(emailConfirmation))
    }

    /**
     * Shows a verification state: the progress only while loading, the state's icon, colour, texts
     * and button, and the button's listener.
     */
    private fun updateUI(state: DeepLinkEmailVerificationContract.State) {
        with(bindingModel) {
            progressVisibility.set(if (state is DeepLinkEmailVerificationContract.State.Loading) View.VISIBLE else View.GONE)
            iconColor.set(state.backgroundColor)
            buttonIcon.set(state.iconRes)
            title.set(context.getString(state.titleRes))
            // A null subtitleRes gives a null subtitle, and the next line hides it. The button
            // text and visibility follow the same pattern.
            subtitle.set(state.subtitleRes?.let { context.getString(it) })
            subtitleVisibility.set(if (state.subtitleRes != null) View.VISIBLE else View.GONE)
            buttonText.set(state.primaryButtonRes?.let { context.getString(it) })
            buttonVisibility.set(if (state.primaryButtonRes != null) View.VISIBLE else View.GONE)
            buttonStateListener = state.listener
        }
    }

    companion object
}
