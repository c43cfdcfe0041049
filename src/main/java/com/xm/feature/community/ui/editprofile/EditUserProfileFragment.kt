/*
 * Gives the profile editing screen its feedback: a blocking loader during user and avatar updates,
 * and inline checking of the display name. The fragment implements BlockingLoader by passing every
 * show call to a ViewGroupBlockingLoader, which onViewCreated attaches to the activity's content
 * view. The update start and error callbacks then show or hide that loader. Each edit of the
 * display-name field goes to the view model's checkDisplayName, and the view model's nameState
 * flow is collected back into the input layout's error text.
 */
package com.xm.feature.community.ui.editprofile

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elvivik.socialcloud.uikit.community.profile.viewmodel.AmityEditUserProfileViewModel
import com.trading.common.ui.widgets.BlockingLoader
import com.trading.common.ui.widgets.ViewGroupBlockingLoader
import com.xm.feature.community.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditUserProfileFragment : Hilt_EditUserProfileFragment(), BlockingLoader {

    /**
     * Owns the overlay and is attached to a parent view in onViewCreated, scoped to the view
     * lifecycle owner.
     */
    private val blockingLoader = ViewGroupBlockingLoader()

    private val viewModel by viewModels<EditUserProfileViewModel>()

    override fun show(show: Boolean, context: Context?, drawable: Drawable?, text: CharSequence?) {
        blockingLoader.show(show, context, drawable, text)
    }

    override fun getViewModel(): AmityEditUserProfileViewModel {
        return viewModel
    }

    override fun handleUserUpdateStart() {
        // avoid re-showing the loader while it is already visible
        if (!blockingLoader.isShowing) {
            // The loader gets a context themed with the AppCompat progress-bar style.
            show(true, ContextThemeWrapper(requireContext(), androidx.appcompat.R.style.Widget_AppCompat_ProgressBar))
        }
    }

    override fun handleUserUpdateError() {
        show(false)
    }

    override fun handleUserAvatarUpdateStart() {
        show(true, ContextThemeWrapper(requireContext(), androidx.appcompat.R.style.Widget_AppCompat_ProgressBar))
    }

    override fun handleUserAvatarUpdateError() {
        show(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        val container = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // The loader overlays the activity's whole content area; if that view is not found, the
        // loader is never attached.
        if(container != null) blockingLoader.attachToParent(viewLifecycleOwner, container)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and starts again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nameState.collect { nameState ->
                    binding.displayNameInputLayout.error = when(nameState){
                        EditScreenNameState.INITIAL -> null
                        // A pending check keeps whatever error is already shown, so the message
                        // does not clear while the result is awaited.
                        EditScreenNameState.PENDING -> binding.displayNameInputLayout.error

                        EditScreenNameState.VALID -> {
                            null
                        }
                        EditScreenNameState.INVALID -> {
                            getString(R.string.activity_name__string_display_name_empty_error)
                        }

                        EditScreenNameState.DUPLICATE -> {
                            getString(R.string.activity_name__string_display_name_duplicate)
                        }

                    }
                }
            }
        }
        binding.etDisplayName.addTextChangedListener(object :
            android.text.TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every text change triggers a fresh check, and its result arrives through the
                // nameState collector above.
                viewModel.checkDisplayName(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        },)
    }

    companion object
}
