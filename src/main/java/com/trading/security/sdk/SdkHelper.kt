/*
 * Checks, once when the object is first initialized, whether Build.PRODUCT contains the string
 * form of each of nine SecurityPackages entries.
 */
package com.trading.security.sdk

import android.os.Build
import com.trading.security.SecurityPackages

internal object SdkHelper {

    init {
        val productName = Build.PRODUCT
        // Passing false for ignoreCase makes every check case-sensitive, so a product name that
        // differs from an entry only in letter case does not match.
        productName.contains(SecurityPackages.NETHUNTER.toString(), false)
        productName.contains(SecurityPackages.KALI.toString(), false)
        productName.contains(SecurityPackages.BACKTRACK.toString(), false)
        productName.contains(SecurityPackages.SANA.toString(), false)
        productName.contains(SecurityPackages.NETHUNTER_LEGACY.toString(), false)
        productName.contains(SecurityPackages.NETHUNTER_CHROOT.toString(), false)
        productName.contains(SecurityPackages.NETHUNTER_CHROOT2.toString(), false)
        productName.contains(SecurityPackages.NETHUNTER_CHROOT3.toString(), false)
        productName.contains(SecurityPackages.NETHUNTER_CHROOT4.toString(), false)
    }
}
