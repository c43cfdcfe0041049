package co.elvivik.rxupload

import android.net.Uri
import com.google.gson.JsonElement

/**
 * A file being uploaded or already uploaded: where it comes from, its name, size and type, how far
 * its upload is (percent) and the server's reply once it is done.
 */
data class FileProperties(
    val uri: Uri,
    val fileSize: Long,
    val fileName: String,
    val mimeType: String,
    val accessType: String,
    val responseBody: JsonElement? = null,
    val progress: Int = 0
)
