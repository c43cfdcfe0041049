package com.garlador.sdk.internal.initProvider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import app.util2.GarladorLogger
import com.garlador.sdk.internal.GarladorManager

/**
 * Inner content provider used to start the SDK together with the application.
 * So when onCreate is called we can easily call SDK initialization code here.
 */
internal class GarladorInitProvider : ContentProvider() {

    /**
     * The provider serves no data, so every data operation is a no-op returning null or zero.
     */
    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    /**
     * Providers are created before Application.onCreate, so the SDK starts with the app process
     * without any call from app code.
     */
    override fun onCreate(): Boolean {
        // Get context
        val mContext = context

        // If context is null, then SDK is never initialized
        val garladorManager = if (mContext != null) {
            // The application context is passed because it lives as long as the process, unlike
            // the provider's own context.
            GarladorManager.createInstance(mContext.applicationContext)
        } else {
            null
        }

        // Safety check
        if (garladorManager == null) {
            // A null context leaves the manager null, so the SDK stays uninitialized and start is
            // never called.
            GarladorLogger.logInfo(tag = "GarladorInitProvider", message = "GarladorSDK initialization unsuccessful")
        } else {
            GarladorLogger.logInfo(tag = "GarladorInitProvider", message = "GarladorSDK initialization successful")

            // Initialize SDK
            garladorManager.start()
        }

        return false
    }

    /**
     * Runs before onCreate and rejects a bad manifest entry before any SDK code starts.
     */
    override fun attachInfo(context: Context?, info: ProviderInfo?) {

        // Check if provider info is null
        if (info == null) {
            throw IllegalArgumentException("GarladorInitProvider ProviderInfo cannot be null.")
        }

        // Check if the authority is correct
        if ("com.garlador.sdk.GarladorInitProvider" == info.authority) {
            throw IllegalStateException(
                "Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application'path build.gradle."
            )
        }

        // Inject into super
        super.attachInfo(context, info)
    }

}
