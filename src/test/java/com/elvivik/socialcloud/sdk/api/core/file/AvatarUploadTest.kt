package com.elvivik.socialcloud.sdk.api.core.file

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.elvivik.socialcloud.sdk.api.core.SdkTestSession
import com.elvivik.socialcloud.uikit.community.profile.viewmodel.AmityEditUserProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Changing the profile picture, as the kit's profile editor does with the picked image: the image is
 * uploaded to the server's upload endpoint, which keeps it, then the user is saved with it as avatar.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarUploadTest {

    private val session = SdkTestSession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun thePickedImageIsUploadedAndBecomesTheAvatar() {
        session.start()
        val bytes = ByteArray(3000) { it.toByte() }
        val picked = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "avatar.png")
            .apply { writeBytes(bytes) }
        val editor = object : AmityEditUserProfileViewModel() {}

        val fileId = editor.uploadAvatar(Uri.fromFile(picked)).timeout(20, TimeUnit.SECONDS).blockingGet()
        editor.updateUser(fileId).timeout(20, TimeUnit.SECONDS).blockingGet()

        val kept = session.store.stories.fileDto(fileId)!!
        assertEquals("avatar.png", kept["attributes"].asJsonObject["name"].asString)
        assertEquals(bytes.size, kept["attributes"].asJsonObject["size"].asInt)
        assertTrue(kept["fileUrl"].asString.startsWith(session.social.url + "api/v3/files/$fileId/"))
        assertEquals(fileId, session.store.users["u1"]!!["avatarFileId"].asString)
    }
}
