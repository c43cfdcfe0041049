package com.trading.security

/**
 * Names of penetration-testing builds and their packages (Kali NetHunter and its forerunners) that
 * the security checks look for; each reads as its lower-case name.
 */
enum class SecurityPackages {
    NETHUNTER,
    KALI,
    BACKTRACK,
    SANA,
    NETHUNTER_LEGACY,
    NETHUNTER_CHROOT,
    NETHUNTER_CHROOT2,
    NETHUNTER_CHROOT3,
    NETHUNTER_CHROOT4;

    override fun toString(): String = name.lowercase()
}
