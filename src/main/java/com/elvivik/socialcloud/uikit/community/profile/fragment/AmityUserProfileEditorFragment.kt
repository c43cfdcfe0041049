/*
 * The profile editor loads the current user once to fill the name field and avatar. After that, it
 * feeds each edit to the view model, which decides whether Save is enabled; the menu follows
 * through invalidateOptionsMenu. Saving the name and picking an avatar each run a Single through
 * save(). On success save() finishes the activity with RESULT_OK; on failure it calls the matching
 * hook and shows a toast. Every subscription is held in disposables and cleared with the view.
 */
package com.elvivik.socialcloud.uikit.community.profile.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.elvivik.socialcloud.sdk.model.core.file.AmityImage
import com.elvivik.socialcloud.uikit.common.R
import com.elvivik.socialcloud.uikit.common.base.AmityBaseFragment
import com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentEditUserProfileBinding
import com.elvivik.socialcloud.uikit.community.profile.viewmodel.AmityEditUserProfileViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * The kit's profile editor: the signed-in user's avatar and display name. Save (enabled while the
 * view model allows it) updates the name; a picked picture is uploaded and set as the avatar at
 * once. A saved profile closes the screen. The update hooks show progress; the app's screen
 * overrides them with its own loader.
 */
abstract class AmityUserProfileEditorFragment : AmityBaseFragment() {

    /**
     * Set in onCreateView; the hooks and the callbacks use it, so none of them may run before
     * that.
     */
    lateinit var binding: AmityFragmentEditUserProfileBinding
    private val disposables = CompositeDisposable()

    /**
     * Registered when the fragment is constructed, as result launchers require; a cancelled pick
     * gives a null uri, which is ignored.
     */
    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(::updateAvatar)
    }

    abstract fun getViewModel(): AmityEditUserProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AmityFragmentEditUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getViewModel()
        disposables.add(
            viewModel.getCurrentUser()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    if (binding.etDisplayName.text.isNullOrEmpty()) binding.etDisplayName.setText(user.getDisplayName())
                    user.getAvatar()?.getUrl(AmityImage.Size.MEDIUM)?.let {
                        Glide.with(this).load(it).placeholder(R.drawable.ic_placeholder_user).into(binding.avatarView)
                    }
                    // Runs after the user has loaded, because checkProfileUpdate gives false while
                    // the view model has no user.
                    viewModel.checkProfileUpdate()
                }, { handleUserUpdateError() })
        )
        binding.avatarView.setOnClickListener { pickAvatar.launch("image/*") }
        binding.etDisplayName.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed, so " Ann " is compared as "Ann" against the saved name.
                viewModel.displayName = s?.toString().orEmpty().trim()
                viewModel.checkProfileUpdate()
            }
            override fun afterTextChanged(s: android.text.Editable?) = Unit
        })
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Menu.FIRST is the Save item's id; onPrepareMenu and onMenuItemSelected find it
                // by this id.
                menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.amity_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            }

            override fun onPrepareMenu(menu: Menu) {
                // Reads the current flag each time the menu is prepared; invalidateOptionsMenu
                // below makes that happen.
                menu.findItem(Menu.FIRST)?.isEnabled = viewModel.isSaveEnabledState.value
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Returning false for other items leaves them to other menu handlers.
                if (menuItem.itemId != Menu.FIRST) return false
                handleUserUpdateStart()
                // No file id is passed, so only the typed name is saved.
                save(viewModel.updateUser(), ::handleUserUpdateError)
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        viewLifecycleOwner.lifecycleScope.launch {
            // A StateFlow first emits its current value, so the menu is redrawn once at the start
            // and again on every change.
            viewModel.isSaveEnabledState.collect { requireActivity().invalidateOptionsMenu() }
        }
    }

    private fun updateAvatar(uri: Uri) {
        handleUserAvatarUpdateStart()
        val viewModel = getViewModel()
        // Uploads first, then saves the file id as the avatar; updateUser also sends the typed
        // name when it is not blank, so a changed name is saved along with it.
        save(viewModel.uploadAvatar(uri).flatMap { fileId -> viewModel.updateUser(fileId) }, ::handleUserAvatarUpdateError)
    }

    /**
     * Takes Single<*> because only success or failure matters, not the value.
     */
    private fun save(update: Single<*>, onError: () -> Unit) {
        disposables.add(
            update.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Either kind of save closes the screen on success, and RESULT_OK tells the
                    // caller the profile changed.
                    requireActivity().run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }, {
                    // The hook runs before the toast, and the screen stays open so the user can
                    // try again.
                    onError()
                    Toast.makeText(requireContext(), R.string.common_error_something_went_wrong, Toast.LENGTH_SHORT).show()
                })
        )
    }

    /**
     * Open hooks: by default they show or hide the progress bar, and a subclass may replace them.
     */
    open fun handleUserUpdateStart() {
        binding.progressBar.isVisible = true
    }

    open fun handleUserUpdateError() {
        binding.progressBar.isVisible = false
    }

    open fun handleUserAvatarUpdateStart() {
        binding.progressBar.isVisible = true
    }

    open fun handleUserAvatarUpdateError() {
        binding.progressBar.isVisible = false
    }

    override fun onDestroyView() {
        // clear() disposes pending work, so a late result does not touch a view that is gone;
        // unlike dispose(), it leaves the container usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}
