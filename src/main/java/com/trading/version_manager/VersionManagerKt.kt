/*
 * Shared log tag used by the version manager's error logging.
 */
@file:JvmName("VersionManagerKt")

package com.trading.version_manager

const val LOG_TAG = "#VM"
