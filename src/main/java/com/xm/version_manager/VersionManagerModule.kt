package com.xm.version_manager

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.trading.core.di.qualifier.Authority
import com.trading.version_manager.VersionManager
import com.trading.version_manager.data.Interval
import com.xm.webTrader.Environment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit

/**
 * The update check of the log-in screen (VersionManagerObserver).
 */
@Module
@InstallIn(SingletonComponent::class)
class VersionManagerModule {

    /**
     * A new check for each observer (it keeps the activity it runs in): the version file and the APK
     * from the app's settings (Environment), the installed version, the Play store when it installed
     * the app, the file provider's authority for a downloaded APK. The update dialog comes back one
     * day after it was last shown.
     */
    @Provides
    fun provideVersionManager(
        @ApplicationContext context: Context,
        environment: Environment,
        @Authority authority: String,
    ): VersionManager {
        val packageManager = context.packageManager
        @Suppress("DEPRECATION")
        return VersionManager(
            domain = VersionManager.DomainPath(apkPath = environment.apkUrl, versionPath = environment.versionUrl),
            packageName = context.packageName,
            isOnGooglePlay = packageManager.getInstallerPackageName(context.packageName) == GOOGLE_PLAY,
            versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(context.packageName, 0)).toInt(),
            authority = authority,
            interval = Interval(1, TimeUnit.DAYS),
        )
    }

    private companion object {
        const val GOOGLE_PLAY = "com.android.vending"
    }
}
