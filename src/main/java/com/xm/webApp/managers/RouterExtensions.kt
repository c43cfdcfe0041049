package com.xm.webapp.managers

/** Package names that identify the Samsung store: the Samsung appstore itself, the Samsung installer
 * and the generic "samsung" name.
 */

private const val SAMSUNG_APP_PACKAGE_NAME = "com.sec.android.app.samsungapps"
private const val SAMSUNG_INSTALLER_PACKAGE_NAME = "com.samsung.android.packageinstaller"
private const val SAMSUNG_PACKAGE_NAME = "samsung"
/**
 * A package name matching any of these three is treated as the Samsung store.
 */
val samsungPackages = setOf(SAMSUNG_APP_PACKAGE_NAME, SAMSUNG_INSTALLER_PACKAGE_NAME, SAMSUNG_PACKAGE_NAME)
