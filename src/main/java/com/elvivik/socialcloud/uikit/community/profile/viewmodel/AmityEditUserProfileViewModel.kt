package com.elvivik.socialcloud.uikit.community.profile.viewmodel

import android.net.Uri
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.elvivik.socialcloud.sdk.api.core.file.AmityFileRepository
import com.elvivik.socialcloud.sdk.model.core.file.upload.AmityUploadResult
import com.elvivik.socialcloud.sdk.model.core.user.AmityUser
import com.elvivik.socialcloud.sdk.model.core.user.UserUpdateOption
import com.elvivik.socialcloud.uikit.common.base.AmityBaseViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The profile editor's state: the signed-in user, the display name being typed, whether it may be
 * saved (checkProfileUpdate), and the profile update itself (name and, when one was picked, avatar).
 */
abstract class AmityEditUserProfileViewModel : AmityBaseViewModel() {

    protected val compositeDisposable = CompositeDisposable()
    private var user: AmityUser? = null
    var displayName: String = ""
    private val saveEnabled = MutableStateFlow(false)

    /** Whether the save action is on; follows checkProfileUpdate. */
    val isSaveEnabledState: StateFlow<Boolean> = saveEnabled.asStateFlow()

    /** The user as last loaded, null before getCurrentUser emitted. */
    fun getUser(): AmityUser? = user

    fun getCurrentUser(): Flowable<AmityUser> =
        AmityCoreClient.getCurrentUser().doOnNext { user = it }

    /** Whether the profile as typed may be saved: a name that differs from the user's. */
    open fun isSaveEnabled(): Boolean = displayName.isNotBlank() && displayName != user?.getDisplayName()

    fun checkProfileUpdate() {
        saveEnabled.value = user != null && isSaveEnabled()
    }

    /** Saves the typed display name (when given) and the avatar of [avatarFileId] (when given). */
    fun updateUser(avatarFileId: String? = null): Single<AmityUser> =
        AmityCoreClient.newUserRepository().updateUser(
            AmityCoreClient.getUserId(),
            UserUpdateOption(displayName = displayName.takeIf { it.isNotBlank() }, avatarFileId = avatarFileId)
        )

    /** Uploads the picked image; gives its file id once the upload completes. */
    fun uploadAvatar(uri: Uri): Single<String> =
        AmityFileRepository().uploadImage(uri)
            .filter { it !is AmityUploadResult.PROGRESS }
            .firstOrError()
            .map { result ->
                when (result) {
                    is AmityUploadResult.COMPLETE -> result.file.getFileId()
                    is AmityUploadResult.ERROR -> throw result.error
                    else -> error("upload gave no result")
                }
            }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
