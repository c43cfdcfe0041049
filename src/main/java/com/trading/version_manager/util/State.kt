/*
 * Defines the five states the version manager flow can report.
 */
package com.trading.version_manager.util

enum class State {
    Cancel,

    UpdateAvailable,

    UpToDate,

    DownloadFinished,

    UpdateCompleted,
}
